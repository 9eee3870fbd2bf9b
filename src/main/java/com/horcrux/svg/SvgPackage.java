/*
 * Registers this library's native views and modules with React Native, mapping each
 * JavaScript-side view name to a factory that builds its view manager. The name-to-factory map is
 * built once, on first use, and then cached. View-manager lookups by name, the full name list and
 * the full spec list are all answered from that one cached map. Native modules are not taken from
 * the map: getModule matches two fixed names itself. getReactModuleInfoProvider describes those
 * modules, using a generated provider class if one can be loaded and otherwise building the
 * descriptions from the modules' @ReactModule annotations.
 */
package com.horcrux.svg;

import androidx.annotation.Nullable;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class SvgPackage extends TurboReactPackage implements ViewManagerOnDemandReactPackage {
    /**
     * Cache of view-manager name to spec. It is null until getViewManagersMap first runs and then
     * keeps that same map for the life of this package object.
     */
    @Nullable
    private Map<String, ModuleSpec> mViewManagers;

    /**
     * Builds the map on the first call and returns the cached map on every later call. The context
     * argument is not used when building it, so the map does not depend on which context asked
     * first.
     */
    private Map<String, ModuleSpec> getViewManagersMap(final ReactApplicationContext reactApplicationContext) {
        if (this.mViewManagers == null) {
            Map<String, ModuleSpec> newHashMap = MapBuilder.newHashMap();
            // Each spec wraps a Provider whose get() makes a new manager object, so a manager is
            // only created when a provider is invoked, not when the map is built.
            newHashMap.put("RNSVGGroup", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.GroupViewManager();
                }
            }));
            newHashMap.put("RNSVGPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.PathViewManager();
                }
            }));
            newHashMap.put("RNSVGCircle", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.CircleViewManager();
                }
            }));
            newHashMap.put("RNSVGEllipse", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.EllipseViewManager();
                }
            }));
            newHashMap.put("RNSVGLine", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.LineViewManager();
                }
            }));
            newHashMap.put("RNSVGRect", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.RectViewManager();
                }
            }));
            newHashMap.put("RNSVGText", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TextViewManager();
                }
            }));
            newHashMap.put("RNSVGTSpan", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TSpanViewManager();
                }
            }));
            newHashMap.put("RNSVGTextPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.TextPathViewManager();
                }
            }));
            newHashMap.put("RNSVGImage", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ImageViewManager();
                }
            }));
            newHashMap.put("RNSVGClipPath", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ClipPathViewManager();
                }
            }));
            newHashMap.put("RNSVGDefs", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.DefsViewManager();
                }
            }));
            newHashMap.put("RNSVGUse", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.UseViewManager();
                }
            }));
            newHashMap.put("RNSVGSymbol", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.SymbolManager();
                }
            }));
            newHashMap.put("RNSVGLinearGradient", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.LinearGradientManager();
                }
            }));
            newHashMap.put("RNSVGRadialGradient", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.RadialGradientManager();
                }
            }));
            newHashMap.put("RNSVGPattern", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.PatternManager();
                }
            }));
            newHashMap.put("RNSVGMask", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.MaskManager();
                }
            }));
            newHashMap.put("RNSVGFilter", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FilterManager();
                }
            }));
            newHashMap.put("RNSVGFeBlend", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeBlendManager();
                }
            }));
            newHashMap.put("RNSVGFeColorMatrix", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeColorMatrixManager();
                }
            }));
            newHashMap.put("RNSVGFeFlood", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeFloodManager();
                }
            }));
            newHashMap.put("RNSVGFeGaussianBlur", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeGaussianBlurManager();
                }
            }));
            newHashMap.put("RNSVGFeMerge", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeMergeManager();
                }
            }));
            newHashMap.put("RNSVGFeOffset", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.FeOffsetManager();
                }
            }));
            newHashMap.put("RNSVGForeignObject", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.ForeignObjectManager();
                }
            }));
            newHashMap.put("RNSVGMarker", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new RenderableViewManager.MarkerManager();
                }
            }));
            // The root SVG view's key maps to SvgViewManager, the one entry whose manager is not
            // nested in RenderableViewManager.
            newHashMap.put("RNSVGSvgViewAndroid", ModuleSpec.viewManagerSpec(new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                    return new SvgViewManager();
                }
            }));
            // The field is set only after every entry has been added, so any later call returns
            // the complete map.
            this.mViewManagers = newHashMap;
        }
        return this.mViewManagers;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactApplicationContext) {
        // Only two module names are recognised, and each request builds a new module bound to the
        // given context.
        if (name.equals("RNSVGRenderableModule")) {
            return new RNSVGRenderableManager(reactApplicationContext);
        }
        // Any other name, including one registered only as a view manager, returns null.
        if (!name.equals("RNSVGSvgViewModule")) {
            return null;
        }
        return new SvgViewModule(reactApplicationContext);
    }

    /**
     * No JavaScript modules are exported, so the result is always an empty list.
     */
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    @Nullable
    public ViewManager createViewManager(ReactApplicationContext reactApplicationContext, String viewManagerName) {
        // An unknown name finds no spec and falls through to return null, so callers must handle a
        // null manager.
        ModuleSpec moduleSpec = getViewManagersMap(reactApplicationContext).get(viewManagerName);
        if (moduleSpec != null) {
            // Each call invokes the provider again, so asking twice for the same name gives two
            // separate manager objects.
            return (ViewManager) moduleSpec.getProvider().get();
        }
        return null;
    }

    @Override
    public List<String> getViewManagerNames(ReactApplicationContext reactApplicationContext) {
        // Copies the key set into a new list, so callers can change the result without touching
        // the cache; its order follows the HashMap and is not fixed.
        return new ArrayList(getViewManagersMap(reactApplicationContext).keySet());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        try {
            // Looks the provider class up by name at run time; if no such class is on the
            // classpath, the catch below falls back to reading annotations.
            return (ReactModuleInfoProvider) Class.forName("com.horcrux.svg.SvgPackage$$ReactModuleInfoProvider").newInstance();
        } catch (ClassNotFoundException unused) {
            // No generated provider: build the module infos from the @ReactModule annotations
            return new ReactModuleInfoProvider() {
                @Override
                public Map<String, ReactModuleInfo> getReactModuleInfos() {
                    HashMap hashMap = new HashMap();
                    // Only these two module classes are described, matching the two names
                    // getModule can build.
                    for (Class cls : new Class[]{SvgViewModule.class, RNSVGRenderableManager.class}) {
                        // Each listed class must carry @ReactModule; without it getAnnotation
                        // returns null and the next line throws.
                        ReactModule reactModule = (ReactModule) cls.getAnnotation(ReactModule.class);
                        // Uses the annotation's name as both the map key and the module name,
                        // copies the annotation's flags, and fixes the last constructor flag at
                        // true for both modules.
                        hashMap.put(reactModule.name(), new ReactModuleInfo(reactModule.name(), cls.getName(), reactModule.canOverrideExistingModule(), reactModule.needsEagerInit(), reactModule.hasConstants(), reactModule.isCxxModule(), true));
                    }
                    return hashMap;
                }
            };
        } catch (InstantiationException e) {
            // A provider class that exists but cannot be instantiated or accessed is not treated
            // as missing: it is rethrown as an unchecked error instead of taking the annotation
            // fallback.
            throw new RuntimeException("No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e2);
        }
    }

    @Override
    public List<ModuleSpec> getViewManagers(ReactApplicationContext reactApplicationContext) {
        // Returns the specs themselves, not manager objects, so nothing is built until a caller
        // invokes a spec's provider.
        return new ArrayList(getViewManagersMap(reactApplicationContext).values());
    }
}
