/*
 * Shows friend-request users in a RecyclerView and picks one of three row layouts for each user
 * from its code value. getItemViewType turns the code into a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then fills the avatar, nickname, sex
 * icon and age, and adds either a status text or the request message with an add button, depending
 * on the holder class. Avatars load through the app's shared ImageLoader, taken from the context
 * in the constructor. clearImages releases the attached rows' avatars and then sets that loader to
 * null, so it belongs at the end of the list's life.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.signature.ObjectKey;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 申请列表的 Adapter
 */

public class FriendsRequestAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is kept as is, not copied, and every method reads it by position. Changes
     * the caller makes to it appear once the adapter is notified.
     */
    private List<GetFriendsRequestResult.RequestUserInfo> users;
    /**
     * Taken once from the app component. It stays null when the constructor gets a null context,
     * and clearImages sets it to null.
     */
    private ImageLoader imageLoader;
    /**
     * View-type ids from getItemViewType: code 1 gives ROW_1 (waiting layout), code 2 gives ROW_2
     * (request layout with message and add button), and any other code gives ROW_3 (added layout).
     */
    private static final int ROW_1 = 1;
    private static final int ROW_2 = 2;
    private static final int ROW_3 = 0;



    /**
     * Callback passed to the constructor. It is package-visible, so other code in this package
     * that holds the adapter can reach it.
     */
    OnRequestActionListener listener;


    /**
     * The loader lookup is skipped when context is null, which leaves imageLoader null. Binding
     * also uses context to format the age string.
     */
    public FriendsRequestAdapter(Context context, List<GetFriendsRequestResult.RequestUserInfo> users,OnRequestActionListener l) {
        this.context = context;
        this.users = users;
        this.listener = l;
        if (context != null){
            this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, and an empty list shows no rows.
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: code 2 returns ROW_2, so onCreateViewHolder inflates item_friend_request. Codes
        // 0 or 3 fall to the last branch and return ROW_3.
        if (users.get(position).getmCode() == 1){
            return ROW_1;
        }else if(users.get(position).getmCode() == 2){
            return ROW_2;
        }else{
            return ROW_3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {

        // Each holder was created for this position's view type, so its class matches the user's
        // code. The instanceof chain below then decides which fields get filled.
        GetFriendsRequestResult.RequestUserInfo ur = users.get(position);

        // The avatar value may be a full URL or a bare file name. The date only matters for file
        // names; loadAvatar describes how it is used.
        String qinmiduURL = ur.getmAvatar();
        String date = ur.getmAvatarDate();


        if (holder instanceof WaitingViewHolder){
            WaitingViewHolder mHolder = (WaitingViewHolder)holder;
            loadAvatar(qinmiduURL,date,mHolder.avatar);
            mHolder.nickname.setText(CommonUtils.unescapeUnicode(ur.getmNickName()));
            // Waiting rows always show the same fixed status text.
            mHolder.status.setText("等待添加");
            // Sex 0 hides the icon, 1 shows the male drawable, and any other non-zero value shows
            // the female drawable. Visibility is set in both branches because a recycled holder
            // keeps the previous row's visibility.
            if (ur.getmSex() == 0){
                mHolder.sexIcon.setVisibility(View.GONE);
            }else{
                mHolder.sexIcon.setVisibility(View.VISIBLE);
                mHolder.sexIcon.setImageResource(ur.getmSex() == 1?R.drawable.ic_ui_floating_male:R.drawable.ic_ui_floating_female);
            }
            // Age 0 shows the placeholder text. Otherwise the age fills the format resource, e.g.
            // 25 gives that resource string with 25 put in.
            if (ur.getmAge() !=0){
                mHolder.age.setText(String.format(context.getResources().getString(R.string.layout_datacard_middle_AgeValue),ur.getmAge()));
            }else{
                mHolder.age.setText("年龄保密");
            }
        }else if(holder instanceof RequestViewHolder){
            RequestViewHolder mHolder = (RequestViewHolder) holder;
            loadAvatar(qinmiduURL,date,mHolder.avatar);
            mHolder.nickname.setText(CommonUtils.unescapeUnicode(ur.getmNickName()));
            if (ur.getmSex() == 0){
                mHolder.sexIcon.setVisibility(View.GONE);
            }else{
                mHolder.sexIcon.setVisibility(View.VISIBLE);
                mHolder.sexIcon.setImageResource(ur.getmSex() == 1?R.drawable.ic_ui_floating_male:R.drawable.ic_ui_floating_female);
            }
            if (ur.getmAge() !=0){
                mHolder.age.setText(String.format(context.getResources().getString(R.string.layout_datacard_middle_AgeValue),ur.getmAge()));
            }else{
                mHolder.age.setText("年龄保密");
            }
            // Request rows show the sender's message. A new listener is set on the add button at
            // each bind, so a recycled button acts on the current user rather than the one it
            // showed before.
            mHolder.message.setText(ur.getmRequestMessgae());
            mHolder.addButton.setOnClickListener(new FriendRequestClickListener(this,ur));
        }else if (holder instanceof AddedViewHolder){
            AddedViewHolder mHolder = (AddedViewHolder) holder;
            loadAvatar(qinmiduURL,date,mHolder.avatar);
            mHolder.nickname.setText(CommonUtils.unescapeUnicode(ur.getmNickName()));
            // Added rows also get a fixed status text but no message or button.
            mHolder.status.setText("已添加");
            if (ur.getmSex() == 0){
                mHolder.sexIcon.setVisibility(View.GONE);
            }else{
                mHolder.sexIcon.setVisibility(View.VISIBLE);
                mHolder.sexIcon.setImageResource(ur.getmSex() == 1?R.drawable.ic_ui_floating_male:R.drawable.ic_ui_floating_female);
            }
            if (ur.getmAge() !=0){
                mHolder.age.setText(String.format(context.getResources().getString(R.string.layout_datacard_middle_AgeValue),ur.getmAge()));
            }else{
                mHolder.age.setText("年龄保密");
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, and anything other than ROW_1 or ROW_2 inflates the
        // added layout. Inflating with the parent and false gives the row the parent's layout
        // params without attaching it, because RecyclerView attaches rows itself.
        if (viewType == ROW_1){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_request_waiting,parent,false);
            WaitingViewHolder holder = new WaitingViewHolder(v);
            return holder;
        }else if (viewType == ROW_2){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_request,parent,false);
            RequestViewHolder holder = new RequestViewHolder(v);
            return holder;
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_request_added,parent,false);
            AddedViewHolder holder = new AddedViewHolder(v);
            return holder;
        }
    }


    /**
     * Holder for the waiting layout. It looks up its views once when created, so binding does not
     * search the view tree each time.
     */
    private static class WaitingViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout layout;
        CircleImageView avatar;
        TextView nickname,status,age;
        ImageView sexIcon;


        public WaitingViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.more_friends_request_row_layout);
            avatar = itemView.findViewById(R.id.more_friends_request_avatar);
            nickname = itemView.findViewById(R.id.more_friends_request_nickname);
            status = itemView.findViewById(R.id.more_friends_request_status);
            sexIcon = itemView.findViewById(R.id.more_friends_request_sex);
            age = itemView.findViewById(R.id.more_friends_request_age);
        }
    }

    /**
     * Holder for the request layout. Its age view id differs from the waiting layout's, and
     * addButton is a TextView that serves as the button.
     */
    private static class RequestViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout layout;
        CircleImageView avatar;
        TextView nickname,message,addButton,age;
        ImageView sexIcon;


        public RequestViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.add_friends_request_row_layout);
            avatar = itemView.findViewById(R.id.add_friends_request_avatar);
            nickname = itemView.findViewById(R.id.add_friends_request_nickname);
            message = itemView.findViewById(R.id.add_friends_request_message);
            addButton = itemView.findViewById(R.id.more_friends_request_addbuttons);
            sexIcon = itemView.findViewById(R.id.add_friends_request_sex);
            age = itemView.findViewById(R.id.more_friends_request_age_pending);
        }
    }


    /**
     * Holder for the added layout, whose view ids all carry the added prefix.
     */
    private static class AddedViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout layout;
        CircleImageView avatar;
        TextView nickname,status,age;
        ImageView sexIcon;


        public AddedViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.more_friends_request_added_row_layout);
            avatar = itemView.findViewById(R.id.more_friends_request_added_avatar);
            nickname = itemView.findViewById(R.id.more_friends_request_added_nickname);
            status = itemView.findViewById(R.id.more_friends_request_added_status);
            sexIcon = itemView.findViewById(R.id.more_friends_request_added_sex);
            age = itemView.findViewById(R.id.more_friends_request_added_age);
        }
    }


    /**
     * 加载图片
     */
    private void loadAvatar(String base,String data,CircleImageView view){
        // A value containing "http:" or "https:" is loaded as a full URL with no signature. Otherwise it is a
        // file name appended to the fixed base URL. The date string becomes a Glide ObjectKey
        // signature, so the same file name with a new date gets a new cache key and is fetched
        // again.
        if (CommonUtils.isFullUrl(base)){
            // Both branches set the same error drawable and radius 80 and target the given view.
            // They differ only in the URL and in whether a signature is set.
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url(base);
            builder.errorPic(R.drawable.ic_ui_avatar);
            builder.radius(80);
            builder.into(view);
            imageLoader.loadImage(context, builder.build());
        }else{
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url("http://avatars.example/files/"+base);
            builder.signature(new ObjectKey(data));
            builder.errorPic(R.drawable.ic_ui_avatar);
            builder.radius(80);
            builder.into(view);
            imageLoader.loadImage(context, builder.build());
        }
    }






    /**
     * Receives an action on a request as three strings: user id, message and status.
     */
    public interface OnRequestActionListener{
        void onRequestAction(String userid,String message,String status);
    }


    /**
     * Walks the attached child rows from last to first and asks the loader to clear each avatar,
     * with memory clearing on, then drops the loader. Only attached children are visited; holders
     * waiting in the recycler pool are not touched. A null RecyclerView returns at once and leaves
     * the loader in place.
     */
    public void clearImages(RecyclerView recyclerView){
        if (recyclerView == null) return;
        for(int i = recyclerView.getChildCount()-1; i>=0; i--){
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null && holder instanceof RequestViewHolder) {
                // Each config carries only the target view and the memory flag, and the target
                // tells the loader which request to clear.
                ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                builder.into(((RequestViewHolder) holder).avatar);
                builder.isClearMemory(true);
                imageLoader.clear(context, builder.build());
            } else if (holder != null && holder instanceof WaitingViewHolder) {
                ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                builder.into(((WaitingViewHolder) holder).avatar);
                builder.isClearMemory(true);
                imageLoader.clear(context, builder.build());
            } else if (holder != null && holder instanceof AddedViewHolder) {
                ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                builder.into(((AddedViewHolder) holder).avatar);
                builder.isClearMemory(true);
                imageLoader.clear(context, builder.build());
            }
        }
        // After this, loadAvatar and clearImages have no loader, so call this only when the list
        // is being torn down.
        imageLoader = null;
    }
}
