// Stand-in for the IM kit's ProviderContainerView: the frame that holds a provider's view inside a
// list row. It keeps one view per provider class and lines it up left, right or centred.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

public class ProviderContainerView extends FrameLayout {
    private final Map<Class<?>, View> viewsByProvider = new HashMap<>();
    private View current;

    public ProviderContainerView(Context context) {
        super(context);
    }

    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows (making it once) the view of this provider and returns it for the provider to bind. */
    public View inflate(IContainerItemProvider provider) {
        View view = viewsByProvider.get(provider.getClass());
        if (view == null) {
            view = provider.newView(getContext(), this);
            viewsByProvider.put(provider.getClass(), view);
        }
        if (view != current) {
            removeAllViews();
            // A provider view keeps the size it asks for; otherwise (inflated without a parent) it
            // fills the row's width and wraps its height.
            ViewGroup.LayoutParams asked = view.getLayoutParams();
            addView(view, asked == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(asked.width, asked.height));
            current = view;
        }
        return view;
    }

    public void containerViewLeft() {
        align(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void containerViewRight() {
        align(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    public void containerViewCenter() {
        align(Gravity.CENTER);
    }

    private void align(int gravity) {
        if (current != null) {
            LayoutParams params = (LayoutParams) current.getLayoutParams();
            params.gravity = gravity;
            current.setLayoutParams(params);
        }
    }
}
