/*
 * Renders command notification messages in a chat list and gives their conversation summary.
 * newView inflates the item layout, caches its views in a ViewHolder tag, and stores the level
 * preference and the context in fields. bindView reads those fields, so it depends on newView
 * having run first. bindView sets a title from the message name, then parses the message's JSON
 * data: parsed data fills the date, integral, action and amount views, and data that does not
 * parse is shown as raw text. The detail button passes the provider to FeedbackClickListener,
 * which opens the feedback screen with the stored context.
 */
package com.valbetia.egg.message;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.mvp.model.entity.bean.IntegralNotificationData;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.CommandNotificationMessage;

@ProviderTag(messageContent = CommandNotificationMessage.class, showProgress = false, showSummaryWithName = false, showPortrait = false, centerInHorizontal = true)
public class CommandNotificationMessageProvider extends IContainerItemProvider.MessageProvider<CommandNotificationMessage> {

    /**
     * One parser shared by every bindView call on this provider.
     */
    private Gson gson = new Gson();
    /**
     * Stored level preference, -1 when unset; each newView overwrites it, and bindView reads it to
     * pick the percentage rate.
     */
    private int level;
    /**
     * Context from the latest newView; FeedbackClickListener reads it to start the feedback
     * activity, so it is null until a view has been created.
     */
    Context context;

    /**
     * Caches the item's views, found once in newView and stored as the view's tag so bindView can
     * reuse them without new lookups.
     */
    static private class ViewHolder {
        TextView titleView;
        TextView contentView;
        TextView rechargeView;
        TextView dateView;
        TextView descriptionView;
        ConstraintLayout rootLayout;
        TextView detailButton;
        TextView actionView;
        TextView integralView;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_command_notification_message_provider, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.titleView = (TextView) view.findViewById(R.id.notification_title);
        viewHolder.contentView = (TextView) view.findViewById(R.id.notification_content);
        viewHolder.rechargeView = (TextView) view.findViewById(R.id.notification_add_amount);
        viewHolder.rootLayout = (ConstraintLayout) view.findViewById(R.id.custom_notification_layout);
        viewHolder.dateView = (TextView) view.findViewById(R.id.item_command_notification_message_date);
        viewHolder.descriptionView = (TextView) view.findViewById(R.id.item_command_notification_message_description);
        viewHolder.actionView = (TextView) view.findViewById(R.id.item_command_notification_message_action);
        viewHolder.integralView = (TextView) view.findViewById(R.id.item_command_notification_message_integral);
        viewHolder.detailButton = (TextView) view.findViewById(R.id.notification_detail_button);
        view.setTag(viewHolder);
        // Read again on every newView, so a changed preference takes effect only for views created
        // after the change.
        level = CommonUtils.getPrefInt(context, "config", "level", -1);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int i, CommandNotificationMessage commandNotificationMessage, UIMessage uiMessage) {
        // The tag was set in newView, so views passed here must come from this provider's newView.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        IntegralNotificationData data = null;
        if (commandNotificationMessage != null) {
            // The title changes only for a non-empty name; the five known names get fixed display
            // titles and any other name is shown as given.
            if (!TextUtils.isEmpty(commandNotificationMessage.getName())) {
                String titles = commandNotificationMessage.getName();
                if (commandNotificationMessage.getName().equals("RechargeSuccess")) {
                    titles = "充值成功";
                } else if (commandNotificationMessage.getName().equals("RechargeFailure")) {
                    titles = "充值失败";
                } else if (commandNotificationMessage.getName().equals("WithdrawSuccess")) {
                    titles = "提现成功";
                } else if (commandNotificationMessage.getName().equals("WithdrawFailure")) {
                    titles = "提现失败";
                } else if (commandNotificationMessage.getName().equals("WithdrawRequest")) {
                    titles = "发起提现";
                }
                viewHolder.titleView.setText(titles);
            }
            if (!TextUtils.isEmpty(commandNotificationMessage.getData())) {
                try {
                    // A parse failure is logged and leaves data null, which falls through to the
                    // raw-text branch below.
                    data = gson.fromJson(commandNotificationMessage.getData(), IntegralNotificationData.class);
                } catch (Exception e) {
                    Log.e("Tarvo_E", "bindView: " + e.toString());
                }
                if (data != null) {

                    // Items are recycled, so both branches set visibility explicitly: parsed data
                    // hides the raw content view and shows the amount view, and the else branch
                    // does the reverse.
                    if (viewHolder.contentView.getVisibility() != View.GONE) {
                        viewHolder.contentView.setVisibility(View.GONE);
                    }

                    if (viewHolder.rechargeView.getVisibility() != View.VISIBLE) {
                        viewHolder.rechargeView.setVisibility(View.VISIBLE);
                    }

                    if (viewHolder.rechargeView.getVisibility() != View.VISIBLE) {
                        viewHolder.rechargeView.setVisibility(View.VISIBLE);
                    }

                    // Stays 0 when the level is unset; level 0 uses the 0.494 rate and any other
                    // level uses 0.794, both as a percent of income, so income 1000 gives 4.94 or
                    // 7.94.
                    double level1Percentage = 0;
                    if (level != -1) {
                        level1Percentage = level == 0 ? data.getmIncome() * 0.494 / 100 : data.getmIncome() * 0.794 / 100;
                    }
                    // Shows the text before the first space of the date, so the date string must
                    // contain a space.
                    viewHolder.dateView.setText(data.getmDate().substring(0, data.getmDate().indexOf(" ")));
                    viewHolder.descriptionView.setText(String.format(view.getResources().getString(R.string.feedback_date), data.getmDate()));
                    viewHolder.integralView.setText(String.format(view.getResources().getString(R.string.item_command_notification_message_integral), data.getmNowIntegral(), level1Percentage));
                    // Only RechargeSuccess and WithdrawRequest set the action and amount text,
                    // using the recharge amount and the withdraw amount respectively.
                    if (commandNotificationMessage.getName().equals("RechargeSuccess")) {
                        viewHolder.actionView.setText(String.format(view.getResources().getString(R.string.withdraw_recharge), "充值"));
                        viewHolder.rechargeView.setText(String.format(view.getResources().getString(R.string.item_command_notification_message_recharge), data.getmRecharge()));
                    }
                    if (commandNotificationMessage.getName().equals("WithdrawRequest")){
                        viewHolder.actionView.setText(String.format(view.getResources().getString(R.string.withdraw_recharge), "提现"));
                        viewHolder.rechargeView.setText(String.format(view.getResources().getString(R.string.item_command_notification_message_recharge), data.getmWithdraw()));
                    }
                    // A new listener is attached on each bind; it opens the feedback screen
                    // through the provider's stored context.
                    viewHolder.detailButton.setOnClickListener(new FeedbackClickListener(this));
                }else {
                    // Reached when data did not parse or parsed to null: the raw data string is
                    // shown instead.
                    if (viewHolder.contentView.getVisibility() == View.GONE){
                        viewHolder.contentView.setVisibility(View.VISIBLE);
                    }
                    if (viewHolder.rechargeView.getVisibility() == View.VISIBLE){
                        viewHolder.rechargeView.setVisibility(View.GONE);
                    }
                    viewHolder.contentView.setText(commandNotificationMessage.getData());
                }

            }

        }
    }

    @Override
    public void onItemClick(View view, int i, CommandNotificationMessage commandNotificationMessage, UIMessage uiMessage) {
        // Logs only the clicked position; an item click starts no navigation.
        LogUtils.log("Tarvo", new Object[]{i});
    }

    @Override
    public Spannable getContentSummary(CommandNotificationMessage data) {
        SpannableString spannableString = null;
        // Returns null when the message is null, its name is empty, or the name matches none of
        // the five known values; the checks are separate ifs, but the names differ, so at most one
        // matches.
        if (data != null && !TextUtils.isEmpty(data.getName())) {
            if (data.getName().equals("RechargeSuccess")) {
                spannableString = new SpannableString("通知：积分充值成功");
            }
            if (data.getName().equals("RechargeFailure")) {
                spannableString = new SpannableString("通知：积分充值失败");
            }
            if (data.getName().equals("WithdrawSuccess")) {
                spannableString = new SpannableString("通知：提现成功");
            }
            if (data.getName().equals("WithdrawFailure")) {
                spannableString = new SpannableString("通知：提现失败");
            }
            if (data.getName().equals("WithdrawRequest")) {
                spannableString = new SpannableString("通知：发起提现");
            }
        }

        return spannableString;
    }


}
