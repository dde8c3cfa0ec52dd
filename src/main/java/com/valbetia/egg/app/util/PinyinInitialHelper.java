package com.valbetia.egg.app.util;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinInitialHelper {

    // first pinyin letter of the first character, the letter itself for latin letters, otherwise '#'
    public static char getInitial(String pinyin) {
        // An empty string throws ArrayIndexOutOfBoundsException. When the lookup returns several
        // entries, s[0] is used.
        String[] s = PinyinHelper.toHanyuPinyinStringArray(pinyin.toCharArray()[0]);
        if (s == null) {
            if (('A' <= pinyin.charAt(0) && pinyin.charAt(0) <= 'Z')
                    || ('a' <= pinyin.charAt(0) && pinyin.charAt(0) <= 'z'))
                return pinyin.charAt(0);
            return '#';
        } else
            return s[0].charAt(0);
    }
}
