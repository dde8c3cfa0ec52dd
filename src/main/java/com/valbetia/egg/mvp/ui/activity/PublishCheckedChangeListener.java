/*
 * Copies the anonymous switch into the publish screen's anonymous flag on each change, so the flag
 * follows the switch's last state.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.widget.CompoundButton;

class PublishCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityPublish publish;

    PublishCheckedChangeListener(ActivityPublish publish) {
        this.publish = publish;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        publish.anonymous = isChecked;
    }
}
