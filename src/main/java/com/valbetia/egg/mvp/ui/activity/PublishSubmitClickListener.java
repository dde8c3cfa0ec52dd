/*
 * Checks the publish form in order and stops at the first failure with a message: a title for
 * topics, content for every post, and a newly picked photo for a new topic.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

class PublishSubmitClickListener implements View.OnClickListener {
    final ActivityPublish publish;

    PublishSubmitClickListener(ActivityPublish publish) {
        this.publish = publish;
    }
    @Override
    public void onClick(View view) {
        // && binds tighter than ||, so this means revising a Topic post or creating a new Topic;
        // sourcePost is read only for Revise.
        if (publish.type.equals("Revise") && publish.sourcePost.getType()
                .equals("Topic") || publish.type.equals("Topic")) {
            if (TextUtils.isEmpty(publish.mTitleEdit.getText())) {
                publish.showMessage("请填入标题...");
                return;
            }
        }
        if (TextUtils.isEmpty(publish.mContentEdit.getText())) {
            publish.showMessage("请填入内容...");
            return;
        }
        if (publish.type.equals("Topic") && !publish.hasNewPhoto) {
            publish.showMessage("请选择一张图片...");
            return;
        }
        publish.publish();
    }
}
