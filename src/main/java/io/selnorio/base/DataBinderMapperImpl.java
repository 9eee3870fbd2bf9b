/*
 * Maps layout resource ids and root-view tags to the generated binding class for each of three
 * layouts. getDataBinder first turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag before building the matching binding
 * implementation. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies adds the base adapters mapper so its bindings are searched too.
 */
package io.selnorio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.selnorio.base.databinding.ActivityExampleBindingImpl;
import io.selnorio.base.databinding.DialogLoadingBindingImpl;
import io.selnorio.base.databinding.FragExampleBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEXAMPLE = 1;
  private static final int LAYOUT_DIALOGLOADING = 2;
  private static final int LAYOUT_FRAGEXAMPLE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1. A
   * layout id not listed here maps to 0, and the binder returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.selnorio.base.R.layout.activity_example, LAYOUT_ACTIVITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.selnorio.base.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.selnorio.base.R.layout.frag_example, LAYOUT_FRAGEXAMPLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the layout's key, for example "layout/dialog_loading_0". A
      // view with no tag cannot be matched and fails with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMPLE: {
          if ("layout/activity_example_0".equals(tag)) {
            return new ActivityExampleBindingImpl(component, view);
          }
          // A tag naming another layout throws instead of returning null, so a view is never bound
          // to the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEXAMPLE: {
          if ("layout/frag_example_0".equals(tag)) {
            return new FragExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_example is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup. For a known layout the tag is still
    // checked, but none of the three layouts has a case here, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the base adapters library's bindings be found through this mapper as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holders fill their maps only when they are first used, following Java's class
   * initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_example_0", io.selnorio.base.R.layout.activity_example);
      sKeys.put("layout/dialog_loading_0", io.selnorio.base.R.layout.dialog_loading);
      sKeys.put("layout/frag_example_0", io.selnorio.base.R.layout.frag_example);
    }
  }
}
