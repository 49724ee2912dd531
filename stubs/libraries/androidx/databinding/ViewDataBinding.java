// Stand-in for the androidx.databinding runtime library, which no registry here serves: only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated data binding classes: holds the root view, watches the LiveData that the bindings read
 * (one local field slot each) and re-runs executeBindings on the main thread when one of them changes.
 */
public abstract class ViewDataBinding {

    /**
     * The included layouts of a binding; this app's layouts include none.
     */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the bound views: the tagged root ("layout/...") goes to slot 0, a view tagged "binding_N" to slot N,
     * and an untagged view whose id is in viewsWithIds to that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            bindings[0] = view;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            bindings[Integer.parseInt(tagString.substring("binding_".length()))] = view;
        } else if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * Keeps the binding on its root view. The root's layout tag has been cleared by then, so the plain tag is used.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Runs executePendingBindings on the main thread soon; further requests before it runs are folded into it.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Would tell registered property callbacks; nothing in this app registers one.
     */
    protected void notifyPropertyChanged(int fieldId) {
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    /**
     * LiveData is observed with this owner; the slots already registered move over to it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.mLiveData.removeObserver(listener);
                if (lifecycleOwner != null) {
                    listener.mLiveData.observe(lifecycleOwner, listener);
                }
            }
        }
    }

    /**
     * Points slot localFieldId at liveData: the old LiveData of the slot is no longer observed.
     */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.mLiveData == liveData) {
                return;
            }
            old.mLiveData.removeObserver(old);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (liveData == null) {
            return;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        mLocalFieldObservers[localFieldId] = listener;
        if (mLifecycleOwner != null) {
            liveData.observe(mLifecycleOwner, listener);
        }
    }

    private class LiveDataListener implements Observer<Object> {
        private final int mLocalFieldId;
        private final LiveData<?> mLiveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(mLocalFieldId, mLiveData, 0)) {
                requestRebind();
            }
        }
    }
}
