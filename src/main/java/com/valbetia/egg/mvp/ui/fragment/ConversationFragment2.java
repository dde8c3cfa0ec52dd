/*
 * A conversation-list fragment that also acts as a Fragmentation ISupportFragment, with
 * SystemConversationAdapter swapped in as its list adapter. It hands lifecycle, visibility,
 * back-press, animation and result callbacks to one SupportFragmentDelegate created with the
 * fragment. Callbacks that Fragment already has call the superclass first and then the delegate,
 * except onDestroy and onDestroyView, which run the delegate before the superclass. Callbacks that
 * only ISupportFragment declares go straight to the delegate. The activity field is filled from
 * the delegate in onAttach, so it stays unset until the fragment is attached.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import com.valbetia.egg.mvp.ui.adapter.SystemConversationAdapter;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ConversationFragment2 extends ConversationListFragment implements ISupportFragment {
    /**
     * Built at construction with this fragment, so it exists before any lifecycle callback reaches
     * it; being final, every forwarded call goes to the same delegate.
     */
    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);
    protected FragmentActivity activity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public final boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.onAttach(activity);
        // Taken from the delegate after the delegate has seen onAttach, not from the parameter.
        this.activity = supportDelegate.getActivity();
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Choosing the animation is left entirely to the delegate; the superclass's
        // onCreateAnimation is not called.
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the superclass destroys the fragment, the reverse of
        // the order used for the creation callbacks.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        supportDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        supportDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        supportDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        supportDelegate.onNewBundle(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        // Each call builds a new SystemConversationAdapter for the given context, in place of the
        // library's default adapter.
        return new SystemConversationAdapter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.setUserVisibleHint(isVisibleToUser);
    }
}
