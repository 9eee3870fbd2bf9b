// Stand-in for React Native's ReactFragment: a Fragment showing a ReactRootView that runs the named JS component.
package com.facebook.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class ReactFragment extends Fragment {
    private static final String ARG_COMPONENT_NAME = "arg_component_name";
    private static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    private ReactInstanceManager reactInstanceManager() {
        return ((ReactApplication) requireActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReactRootView rootView = new ReactRootView(requireContext());
        rootView.startReactApplication(reactInstanceManager(), requireArguments().getString(ARG_COMPONENT_NAME),
                requireArguments().getBundle(ARG_LAUNCH_OPTIONS));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reactInstanceManager().onHostResume(requireActivity());
    }

    /**
     * Nothing here tells the instance manager about a pause; React Native's ReactFragment calls
     * onHostPause from onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) reactInstanceManager().onHostDestroy(getActivity());
    }

    public static class Builder {
        private String componentName;
        private Bundle launchOptions;

        public Builder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public Builder setLaunchOptions(Bundle launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public ReactFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_COMPONENT_NAME, componentName);
            args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
            ReactFragment fragment = new ReactFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
