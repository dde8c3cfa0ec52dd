/*
 * Binds a user's own posts and topics into three row layouts, registered as view types 0, 1 and 2
 * and chosen for each item by the PostStateTypeDelegate set in the constructor. convert switches
 * on the holder's view type, and each branch fills its own layout's views: a date header via
 * bindDateHeader, the text from shownTitle, and a label saying whether the item is a topic. The
 * constructor's list is also kept in posts, so bindDateHeader can compare a row's date with the
 * row above it. Type 0 rows also show like, dislike and reply counters, and type 2 rows attach a
 * revise listener.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.weight.EggIconText;

import java.util.List;

public class AdapterMyPost extends BaseQuickAdapter<Post, BaseViewHolder> {

    Context mContext;
    private ImageLoader imageLoader;
    /**
     * Indexed by adapter position in bindDateHeader, so it has to stay in step with the rows on
     * screen.
     */
    private List<Post> posts;//容器为了得到上一个item是否与本item同一个时间

    public AdapterMyPost(Context context, @Nullable List<Post> data) {
        super(data);
        this.mContext = context;
        posts = data;
        if (mContext != null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }

        // The delegate must be set before getMultiTypeDelegate is called to register layouts, and
        // the type numbers registered here must match the cases in convert.
        setMultiTypeDelegate(new PostStateTypeDelegate(this));
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_myposts)
                .registerItemType(1, R.layout.item_myposts_passed)
                .registerItemType(2, R.layout.item_myposts_disapproved);
    }

    @Override
    protected void convert(BaseViewHolder helper, Post item) {

        // Each layout uses its own view ids, so each branch names them itself; a view type outside
        // 0 to 2 leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 0:
                bindDateHeader(helper, item, R.id.item_myposts_dateheader);
                helper.setText(R.id.item_myposts_title, shownTitle(item));
                // like, dislike and reply counts are only shown for posts, not topics
                if (!item.getType().equals("Topic")) {
                    // Set back to VISIBLE because a recycled holder may last have shown a topic,
                    // which hid the counters.
                    helper.getView(R.id.item_myposts_counters).setVisibility(View.VISIBLE);
                    EggIconText likeView = helper.getView(R.id.item_myposts_like);
                    likeView.setTitleText("" + item.getLikedSum());
                    EggIconText dislikeView = helper.getView(R.id.item_myposts_dislike);
                    dislikeView.setTitleText("" + item.getDislikedSum());
                    ((EggIconText) helper.getView(R.id.item_myposts_reply)).setTitleText("" + item.getAllMyReplysSum());
                    // getUserLiked has three states: null selects neither icon, true selects like,
                    // and false selects dislike. Both icons are set in every case so that a
                    // recycled row keeps no stale selection.
                    if (item.getUserLiked() != null) {
                        if (item.getUserLiked()) {
                            likeView.setIconImage(R.drawable.ic_ui_like_select);
                            dislikeView.setIconImage(R.drawable.ic_ui_dislike_noselect);
                        } else {
                            dislikeView.setIconImage(R.drawable.ic_ui_dislike_select);
                            likeView.setIconImage(R.drawable.ic_ui_like_noselect);
                        }
                    } else {
                        dislikeView.setIconImage(R.drawable.ic_ui_dislike_noselect);
                        likeView.setIconImage(R.drawable.ic_ui_like_noselect);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the counters' space, so topic rows lay out
                    // like post rows.
                    helper.getView(R.id.item_myposts_counters).setVisibility(View.INVISIBLE);
                }
                // getType is compared with equals here and above, so it must not be null.
                helper.setText(R.id.item_myposts_state_info,
                        mContext.getResources().getString(R.string.myposts_type,
                                item.getType().equals("Topic") ? "话题" : "帖子"));
                // Only the title is clickable in this layout.
                helper.getView(R.id.item_myposts_title).setOnClickListener(new PostClickListener(this, item));
                break;
            case 1:
                bindDateHeader(helper, item, R.id.item_myposts_passed_dateheader);
                helper.setText(R.id.item_myposts_passed_title, shownTitle(item));
                helper.setText(R.id.item_myposts_passed_state_info,
                        mContext.getResources().getString(R.string.myposts_type,
                                item.getType().equals("Topic") ? "话题" : "帖子"));
                break;
            case 2:
                bindDateHeader(helper, item, R.id.item_myposts_disapproved_dateheader);
                helper.setText(R.id.item_myposts_disapproved_title, shownTitle(item));
                helper.setText(R.id.item_myposts_disapproved_reason,
                        "内容或图片含敏感内容，请重新修改。");
                helper.setText(R.id.item_myposts_disapproved_state_info,
                        mContext.getResources().getString(R.string.myposts_type,
                                item.getType().equals("Topic") ? "话题" : "帖子"));
                // The revise button is the only click target this layout wires.
                helper.getView(R.id.item_myposts_disapproved_revise).setOnClickListener(new PostReviseClickListener(this, item));
                break;
            default:
                break;
        }
    }

    /** The title, or the content text when the title is empty, as every tab shows a post. */
    private static String shownTitle(Post item) {
        return !TextUtils.isEmpty(item.getTitle()) ? CommonUtils.unescapeUnicode(item.getTitle()) : CommonUtils.unescapeUnicode(item.getContenttext());
    }

    /**
     * Hides the header when the item's formatted date matches that of the item one position above.
     * For example, if positions 3 and 4 both format to the same day, position 4 hides its header;
     * position 0 always shows it because position - 1 is below 0.
     */
    private void bindDateHeader(BaseViewHolder helper, Post item, int headerTextViewId) {
        String currentDate = DateUtil.formatDate(item.getLastupdatetimeDate());
        int position = helper.getAdapterPosition();
        TextView headerTextView = helper.getView(headerTextViewId);
        if (position - 1 >= 0 && currentDate.equals(DateUtil.formatDate(posts.get(position - 1).getLastupdatetimeDate()))) {
            // INVISIBLE keeps the header's height, so every row of a layout stays the same size.
            headerTextView.setVisibility(View.INVISIBLE);
        } else {
            // Restores a header that was hidden when the holder was last bound to a same-day row.
            if (headerTextView.getVisibility() == View.INVISIBLE) headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(currentDate);
        }
    }
}
