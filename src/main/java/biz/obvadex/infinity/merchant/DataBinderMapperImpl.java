/*
 * Translates between layout ids, view tags and binding variable ids for the data binding runtime,
 * and fragment_card is the only layout it knows. getDataBinder maps the layout id to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the root's tag before it builds the
 * binding. getLayoutId maps a tag back to a layout id. All lookup tables are filled in static
 * initializers before any method can run, and collectDependencies adds the base adapters mapper.
 */
package biz.obvadex.infinity.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.obvadex.infinity.merchant.databinding.FragmentCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTCARD = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(2);
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.viewFragment, "viewFragment");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            sKeys = new HashMap<>(1);
            sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get yields 0 for layouts that were never registered, so they skip this
        // block and fall through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId != LAYOUT_FRAGMENTCARD) {
                return null;
            }
            // The tag must equal this string exactly; a root tagged, say, layout/fragment_card_1
            // throws here instead of returning null.
            if ("layout/fragment_card_0".equals(tag)) {
                return new FragmentCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for null or empty input, for unregistered layouts, or when the first view
        // has a tag; only a registered layout whose first view has no tag reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0 rather than null, so callers must treat 0 as meaning no layout.
        return layoutId == null ? 0 : layoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the two registered from BR.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
