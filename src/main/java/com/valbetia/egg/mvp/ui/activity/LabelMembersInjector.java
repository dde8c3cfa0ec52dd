/*
 * Static setters that place caller-supplied label lists, selection maps and the loading dialog
 * into a label screen's fields. Each stores the given reference without copying or checking it, so
 * the screen and the supplier share the same collection.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;
import java.util.Map;

public final class LabelMembersInjector {
    public static void injectSystemLabelCodes(ActivityLabel instance,
                                              List<String> systemLabelCodes) {
        instance.systemLabelCodes = systemLabelCodes;
    }

    public static void injectUserLabelCodes(ActivityLabel instance,
                                            List<String> userLabelCodes) {
        instance.userLabelCodes = userLabelCodes;
    }

    public static void injectSystemLabels(ActivityLabel instance,
                                          List<String> systemLabels) {
        instance.systemLabels = systemLabels;
    }

    public static void injectUserLabels(ActivityLabel instance,
                                        List<String> userLabels) {
        instance.userLabels = userLabels;
    }

    public static void injectSelectedLabels(ActivityLabel instance,
                                            Map<String, Integer> selectedLabels) {
        instance.selectedLabels = selectedLabels;
    }

    /**
     * The selected-tags listener clears and refills this map with one entry of value 1 per chosen
     * tag, so earlier contents are overwritten on each selection change.
     */
    public static void injectSystemLabelSelection(ActivityLabel instance,
                                                  Map<String, Integer> systemLabelSelection) {
        instance.systemLabelSelection = systemLabelSelection;
    }

    /**
     * The unselected-tags listener rebuilds this map the same way, and the input dialog adds a
     * confirmed custom label to it with value 1.
     */
    public static void injectUserLabelSelection(ActivityLabel instance,
                                                Map<String, Integer> userLabelSelection) {
        instance.userLabelSelection = userLabelSelection;
    }

    public static void injectLoadingDialog(ActivityLabel instance,
                                           LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
