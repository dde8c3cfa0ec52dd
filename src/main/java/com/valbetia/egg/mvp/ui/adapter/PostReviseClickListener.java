/*
 * Starts the publish screen in revise mode, passing "Revise" under the lowercase key "type" and
 * the post under "RevisePost". Since the post travels as an intent extra, its class has to be
 * Parcelable or Serializable.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;

class PostReviseClickListener implements View.OnClickListener {

    final Post post;
    final AdapterMyPost adapter;

    PostReviseClickListener(AdapterMyPost adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, ActivityPublish.class);
        intent.putExtra("type", "Revise");
        intent.putExtra("RevisePost", post);
        adapter.mContext.startActivity(intent);
    }
}
