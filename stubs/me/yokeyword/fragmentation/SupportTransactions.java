// Stand-in helper for Fragmentation's transactions over the support FragmentManager: fragments are
// tagged with their class name; a transaction after the host saved its state goes to the
// installed ExceptionHandler (or throws in debug mode) and is then committed allowing state loss.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

final class SupportTransactions {

    private SupportTransactions() {
    }

    static String tagOf(Class<?> type) {
        return type.getName();
    }

    /** Adds the root fragment to the container and to the back stack. */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment f = (Fragment) root;
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, f, tagOf(f.getClass()));
        ft.addToBackStack(tagOf(f.getClass()));
        commit(fm, ft);
    }

    /** Adds all roots to the container; only the one at showPosition stays shown. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... roots) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            Fragment f = (Fragment) roots[i];
            ft.add(containerId, f, tagOf(f.getClass()));
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        commit(fm, ft);
    }

    /** Shows show; hides hide, or when hide is null every other support fragment of fm. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != show && f instanceof ISupportFragment && !f.isHidden()) {
                    ft.hide(f);
                }
            }
        }
        commit(fm, ft);
    }

    /** Adds to over from in from's container and hides from; pop() brings from back. */
    static void start(Fragment from, ISupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment f = (Fragment) to;
        FragmentAnimator animator = to.onCreateFragmentAnimator();
        FragmentTransaction ft = fm.beginTransaction();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(from.getId(), f, tagOf(f.getClass()));
        ft.hide(from);
        ft.addToBackStack(tagOf(f.getClass()));
        commit(fm, ft);
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            // popBackStack would throw here; the pop is dropped after reporting it.
            report(new IllegalStateException("Can not pop after onSaveInstanceState"));
            return;
        }
        fm.popBackStack();
    }

    static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            report(new IllegalStateException("Can not perform this action after onSaveInstanceState"));
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    private static void report(IllegalStateException e) {
        Fragmentation settings = Fragmentation.getDefault();
        ExceptionHandler handler = settings.getHandler();
        if (handler != null) {
            handler.onException(e);
        } else if (settings.isDebug()) {
            throw e;
        }
    }
}
