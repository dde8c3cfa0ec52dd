/*
 * Orders map entries by their Integer values from largest to smallest by comparing the second
 * entry's value against the first; a null value throws NullPointerException.
 */
package com.valbetia.egg.mvp.ui.activity;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator<Map.Entry<String, Integer>> {
    final ActivityDataCard card;

    EntryValueComparator(ActivityDataCard card) {
        this.card = card;
    }

    @Override
    public int compare(Map.Entry<String, Integer> m1, Map.Entry<String, Integer> m2) {
        return m2.getValue().compareTo(m1.getValue());
    }
}
