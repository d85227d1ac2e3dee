/*
 * Turns each item's target text into uppercase pinyin plus an A-Z or "#" group, then sorts the
 * list in place. convert must run before sortSourceDatas, because the sort reads only the fields
 * that convert writes.
 */
package com.zennovex.common.widget.index.helper;

import com.github.promeg.pinyinhelper.Pinyin;
import com.zennovex.common.widget.index.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 把条目的 target 转成拼音并分组、排序
 */
public class IndexBarDataHelperImpl {
    // 非字母开头的条目所在的分组，排在最后
    public static final String TAG_OTHER = "#";

    /**
     * 为每个条目填入大写拼音 baseIndexPinyin 和分组 baseIndexTag
     */
    public void convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        for (BaseIndexPinyinBean bean : datas) {
            String target = bean.getTarget();
            StringBuilder pinyin = new StringBuilder();
            if (target != null) {
                for (int i = 0; i < target.length(); i++) {
                    // Pinyin.toPinyin returns a non-Chinese character unchanged. So "张1" becomes
                    // "ZHANG1", and a lowercase "a" becomes "A" after toUpperCase.
                    pinyin.append(Pinyin.toPinyin(target.charAt(i)).toUpperCase(Locale.ROOT));
                }
            }
            bean.setBaseIndexPinyin(pinyin.toString());
            // A null or empty target yields a space here, which lands the item in "#".
            char first = pinyin.length() > 0 ? pinyin.charAt(0) : ' ';
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : TAG_OTHER);
        }
    }

    /**
     * 按分组 A-Z 排序，"#" 排最后；同组内按拼音排序（相同拼音保持原顺序）
     */
    public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return;
        }
        Collections.sort(datas, (a, b) -> {
            boolean aOther = TAG_OTHER.equals(a.getBaseIndexTag());
            boolean bOther = TAG_OTHER.equals(b.getBaseIndexTag());
            if (aOther != bOther) {
                // Any "#" item sorts after every lettered one. Two items on the same side compare
                // by pinyin, whose first letter is the tag, so the A-Z group order follows from
                // the pinyin order.
                return aOther ? 1 : -1;
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
    }
}
