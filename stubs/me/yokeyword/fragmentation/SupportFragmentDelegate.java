// Stand-in for Fragmentation's SupportFragmentDelegate: a support fragment forwards its lifecycle
// calls here; the delegate works out when the fragment becomes visible or invisible to the user
// (resumed, not hidden, visible hint, parent visible) and calls onLazyInitView (first time),
// onSupportVisible and onSupportInvisible, and onEnterAnimationEnd after the enter animation.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    private final ISupportFragment support;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private FragmentActivity activity;
    private Bundle savedInstanceState;
    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private boolean enterAnimationRunning;
    private boolean enterAnimationEndDone;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a support Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            this.activity = (FragmentActivity) activity;
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.savedInstanceState = savedInstanceState;
        }
        // The enter animation, if any, is set up after this call in the same transaction; the
        // posted check runs once that is done.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!enterAnimationRunning) {
                    dispatchEnterAnimationEnd();
                }
            }
        });
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim == 0 || activity == null) {
            return null;
        }
        Animation animation = AnimationUtils.loadAnimation(activity, nextAnim);
        if (enter && !enterAnimationEndDone) {
            enterAnimationRunning = true;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    enterAnimationRunning = false;
                    dispatchEnterAnimationEnd();
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        return animation;
    }

    private void dispatchEnterAnimationEnd() {
        if (enterAnimationEndDone || fragment.getView() == null) {
            return;
        }
        enterAnimationEndDone = true;
        support.onEnterAnimationEnd(savedInstanceState);
    }

    public void onResume() {
        resumed = true;
        updateVisibility();
    }

    public void onPause() {
        resumed = false;
        updateVisibility();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isAdded()) {
            updateVisibility();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing of its own to keep: the support library restores the hidden state, and the
        // saved state reaches onLazyInitView through onCreate.
    }

    public void onDestroyView() {
        resumed = false;
        updateVisibility();
        // A new view gets its own lazy init and enter callback.
        lazyInitDone = false;
        enterAnimationEndDone = false;
        enterAnimationRunning = false;
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    private void updateVisibility() {
        boolean visible = resumed && !fragment.isHidden() && fragment.getUserVisibleHint()
                && parentVisible();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedInstanceState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
    }

    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return !parent.isHidden();
    }

    // ---- default bodies of the ISupportFragment hooks ----

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    /** Leaving the screen takes the keyboard away with the fragment. */
    public void onSupportInvisible() {
        hideSoftInput();
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    /** Not consumed: the activity decides what back does. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The host SupportActivity's animator; no animation for any other host. */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (activity instanceof SupportActivity) {
            return ((SupportActivity) activity).onCreateFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    // ---- navigation used by SupportFragment ----

    public void start(ISupportFragment to) {
        SupportTransactions.start(fragment, to);
    }

    public void pop() {
        if (fragment.getFragmentManager() != null) {
            SupportTransactions.pop(fragment.getFragmentManager());
        }
    }

    public void hideSoftInput() {
        View view = fragment.getView();
        if (view == null && activity != null) {
            view = activity.getWindow().getDecorView();
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
