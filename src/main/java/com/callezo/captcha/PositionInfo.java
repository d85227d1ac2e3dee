/*
 * Holds a left/top coordinate pair and pushes each change to registered observers; a new observer
 * is called at once with the current values, so it needs no separate initial read.
 */
package com.callezo.captcha;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录坐标，并在变化时通知观察者
 */
public class PositionInfo {

    private float left;
    private float top;
    private final List<Observer> mObservers = new ArrayList<>();

    interface Observer {

        void onChanged(float left, float top);
    }

    public PositionInfo() {
    }

    public PositionInfo(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public void addObserver(Observer observer) {
        mObservers.add(observer);
        observer.onChanged(left, top);
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    public void clearObservers() {
        mObservers.clear();
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public void set(float left, float top) {
        this.left = left;
        this.top = top;
        // Observers are called synchronously in registration order on every set, even when the new
        // values equal the old ones.
        for (Observer observer : mObservers) {
            observer.onChanged(left, top);
        }
    }

    /**
     * Only the other instance's coordinates are copied; its observers are left out and this
     * instance's own observers are notified.
     */
    public void set(PositionInfo positionInfo) {
        set(positionInfo.left, positionInfo.top);
    }
}
