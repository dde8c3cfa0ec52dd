// Stand-in for Fragmentation's ISupportFragment: the callbacks a support fragment gets from its
// SupportFragmentDelegate and from SupportActivity.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    /** Called once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** Called after the fragment's enter transition, with its saved state. */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    FragmentAnimator onCreateFragmentAnimator();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    /** Returns true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
