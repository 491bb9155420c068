package unnamed;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

// Runs one of several deferred actions on the target, chosen by caseId.
public final class CaseRunnable implements Runnable {
    private final int caseId;
    public final Object target;

    public CaseRunnable(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        if (i == 4) {
            ((BaseFragment) this.target)._lambda$performDestroyView$0$android_support_v4_app_Fragment();
            return;
        }
        int index = 0;
        if (i == 18) {
            int mode = AppDelegate.mode;
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = (Context) this.target;
                ComponentName componentName = new ComponentName(context, "android.support.v7.app.AppLocalesMetadataHolderService");
                if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                    Locales locales = Locales.EMPTY;
                    if (Build.VERSION.SDK_INT >= 33) {
                        Object systemService = null;
                        // The first live delegate that has a context supplies the locale service.
                        Iterator iterator = new CompactSetIterator(AppDelegate.activeDelegates);
                        while (iterator.hasNext()) {
                            AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                            if (delegate == null) {
                                continue;
                            }
                            Context delegateContext = delegate.getContext();
                            if (delegateContext == null) {
                                continue;
                            }
                            systemService = delegateContext.getSystemService("locale");
                            break;
                        }
                        if (systemService != null) {
                            locales = Locales.wrap(((LocaleManager) systemService).getApplicationLocales());
                        }
                    } else {
                        Locales requestedLocales = AppDelegate.requestedLocales;
                        if (requestedLocales != null) {
                            locales = requestedLocales;
                        }
                    }
                    if (locales.isEmpty()) {
                        String localeTags = LocaleStorage.readLocaleTags(context);
                        Object localeService = context.getSystemService("locale");
                        if (localeService != null) {
                            LocaleList forLanguageTags = LocaleList.forLanguageTags(localeTags);
                            ((LocaleManager) localeService).setApplicationLocales(forLanguageTags);
                        }
                    }
                    context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                }
            }
            AppDelegate.localesSynced = true;
            return;
        } else if (i == 2) {
            Invokable callback = (Invokable) ((ObjectHolder) this.target).value;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        } else if (i == 3) {
            DialogHost host = (DialogHost) this.target;
            host.dismissListener.onDismiss(host.dialog);
            return;
        } else if (i == 17) {
            List list = ((ActionOwner) this.target).actions;
            int size = list.size();
            while (index < size) {
                ((PendingAction) list.get(index)).execute();
                index++;
            }
            return;
        } else if (i != 0) {
            switch (i) {
                case 1:
                    Iterator listenerIterator = ((ListenerOwner) this.target).entries.iterator();
                    while (listenerIterator.hasNext()) {
                        ((ListenerEntry) listenerIterator.next()).listener.onChanged((ChangeSource) this.target);
                    }
                    return;
                case 5:
                    ((BaseFragment) this.target).onDestroyView();
                    return;
                case 6:
                    ((BaseFragment) this.target)._lambda$performStop$0$android_support_v4_app_Fragment();
                    return;
                case 7:
                    ((BaseFragment) this.target)._lambda$performStop$1$android_support_v4_app_Fragment();
                    return;
                case 8:
                    ((BaseFragment) this.target).onStop();
                    return;
                case 9:
                    ((BaseFragment) this.target).onDetach();
                    return;
                case 10:
                    ((BaseFragment) this.target)._lambda$performPause$0$android_support_v4_app_Fragment();
                    return;
                case 11:
                    ((BaseFragment) this.target)._lambda$performPause$1$android_support_v4_app_Fragment();
                    return;
                case 12:
                    ((BaseFragment) this.target).onPause();
                    return;
                case 13:
                    ((BaseFragment) this.target)._lambda$performDestroy$0$android_support_v4_app_Fragment();
                    return;
                case 14:
                    ((BaseFragment) this.target).onDestroy();
                    return;
                case 15:
                    ((BaseFragment) this.target).callStartTransitionListener(false);
                    return;
                case 16:
                    PendingQueue queue = (PendingQueue) this.target;
                    if (!queue.pending.isEmpty()) {
                        queue.flush();
                        return;
                    }
                    return;
                case 19:
                    DelegateImpl delegate = (DelegateImpl) this.target;
                    if ((delegate.pendingFeatures & 1) != 0) {
                        delegate.invalidateFeature(0);
                    }
                    if ((delegate.pendingFeatures & 4096) != 0) {
                        delegate.invalidateFeature(108);
                    }
                    delegate.invalidatePosted = false;
                    delegate.pendingFeatures = 0;
                    return;
                default:
                    DelegateImpl popupDelegate = (DelegateImpl) this.target;
                    popupDelegate.popup.showAtLocation(popupDelegate.contentView, 55, 0, 0);
                    popupDelegate.prepareShow();
                    if (popupDelegate.canAnimate()) {
                        popupDelegate.contentView.setAlpha(0.0f);
                        ViewAnimation animation = ViewAnimations.animate(popupDelegate.contentView);
                        animation.alpha(1.0f);
                        popupDelegate.fadeAnimation = animation;
                        popupDelegate.fadeAnimation.setListener(new FadeInListener(this));
                        return;
                    }
                    popupDelegate.contentView.setAlpha(1.0f);
                    popupDelegate.contentView.setVisibility(0);
                    return;
            }
        } else {
            ListStates.apply((List) this.target, 4);
        }
    }

    public CaseRunnable(Object obj, int i, byte[] marker) {
        this.caseId = i;
        this.target = obj;
    }
}
