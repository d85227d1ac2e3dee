/*
 * Subclasses supply only getTarget. An item that was never converted keeps an empty pinyin and the
 * "#" group. IndexBar and SuspensionDecoration read these values through the getters.
 */
package com.zennovex.common.widget.index.bean;

/**
 * 索引列表条目的基类：getTarget() 给出按拼音排序、检索的文字，
 * baseIndexPinyin 和 baseIndexTag 由 IndexBarDataHelperImpl 填入
 */
public abstract class BaseIndexPinyinBean {
    // target 每个字的大写拼音连在一起，例如 "张三" -> "ZHANGSAN"
    private String baseIndexPinyin = "";
    // 所在分组：拼音首字母 A-Z，其它一律为 "#"
    private String baseIndexTag = "#";

    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
