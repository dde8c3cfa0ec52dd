// Stand-in for the IM kit's SubConversationListAdapter: the rows of one gathered conversation type,
// drawn like the main conversation list.
package io.rong.imkit.widget.adapter;

import android.content.Context;

public class SubConversationListAdapter extends ConversationListAdapter {

    public SubConversationListAdapter(Context context) {
        super(context);
    }
}
