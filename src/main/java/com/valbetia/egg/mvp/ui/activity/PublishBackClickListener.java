/*
 * Click handler that leaves the publish screen through its close method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class PublishBackClickListener implements View.OnClickListener {
    final ActivityPublish publish;

    PublishBackClickListener(ActivityPublish publish) {
        this.publish = publish;
    }

    @Override
    public void onClick(View view) {
        publish.close();
    }
}
