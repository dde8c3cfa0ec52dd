/*
 * Maps a post's state text to a list item type: published gives 0, pending review gives 1 and
 * rejected gives 2.
 */
package com.valbetia.egg.mvp.ui.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.valbetia.egg.mvp.model.entity.bean.Post;

class PostStateTypeDelegate extends MultiTypeDelegate<Post> {

    final AdapterMyPost adapter;

    PostStateTypeDelegate(AdapterMyPost adapter) { this.adapter = adapter; }

    @Override
    protected int getItemType(Post entity) {
        String state = entity.getState();
        int type = -1;
        // A switch on a String throws on a null state; any unmatched state leaves type at -1.
        switch (state) {
            case "已发布":
                type = 0;
                break;
            case "待审核":
                type = 1;
                break;
            case "未通过":
                type = 2;
                break;
        }
        // The default label shares case 0, so -1 and any unmatched state both end up as type 0.
        switch (type) {
            default:
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
    }
}
