/*
 * Tracks whether a fragment is really visible by combining pager hints, hide/show changes,
 * resume/pause and the parent fragment's visibility. dispatchVisibility is the single place that
 * flips the visible flag and calls onVisible or onInvisible. It also runs onFragmentCreated and
 * onLazyLoad once per view and forwards changes to child LazyLoadable fragments. The lifecycle
 * methods only decide whether and when to call it, several posting the call to a main-thread
 * Handler so it runs after the current callback. leftInvisible and firstCreate survive recreation
 * through the saved Bundle.
 */
package com.gardevex.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentationMagician;

import com.gardevex.app.contract.LazyLoadDelegate;
import com.gardevex.app.contract.LazyLoadable;
import com.gardevex.app.util.FragmentUtils;

import java.util.List;

public class LazyLoadDelegateImpl implements LazyLoadDelegate {

    /**
     * Last visibility reported to the host; a request equal to it does not reach the host.
     */
    private boolean visible;
    /**
     * Gates dispatchToChildren: children get a change only while this is true, and a skipped
     * forward sets it so that a later forward reaches them.
     */
    private boolean needsRecheck;
    /**
     * True until the first visible dispatch on an added fragment, and reset in onDestroyView, so
     * onLazyLoad runs once per view.
     */
    private boolean needsLoad = true;
    private boolean firstCreate;
    /**
     * Set when the fragment pauses without being visible; while set, onResume and
     * onActivityCreated do not report it visible.
     */
    private boolean leftInvisible;

    /**
     * The onCreate bundle, or null after a fresh start; it is passed to onFragmentCreated and
     * onLazyLoad.
     */
    private Bundle savedState;

    private Fragment fragment;
    private LazyLoadable host;
    private Handler handler;

    public LazyLoadDelegateImpl(LazyLoadable host) {
        if (!(host instanceof Fragment)) {
            throw new RuntimeException("lifecycle must extends on fragment.");
        }
        this.host = host;
        this.fragment = (Fragment) host;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean resumedNotCreate = fragment.isResumed() && !fragment.isAdded();
        boolean createdNotResume = !fragment.isAdded() && isVisibleToUser;
        boolean created = fragment.isResumed() && fragment.isAdded();
        // Together the three flags mean: the fragment is resumed, or it is not added and the hint
        // is true.
        if (created || resumedNotCreate || createdNotResume) {
            if (!visible && isVisibleToUser) {
                // The first show is posted rather than run inline, so it happens after the current
                // callback; dispatchVisibility still checks isAdded when it runs.
                if (needsLoad) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchVisibility(true);
                        }
                    });
                    return;
                }
                dispatchVisibility(true);
            } else if (visible && !isVisibleToUser) {
                dispatchVisibility(false);
            }
        }
    }

    @Override
    public void onResume() {
        // Before the first load, becoming visible is left to setUserVisibleHint, onActivityCreated
        // or onHiddenChanged.
        if (needsLoad) return;
        if (visible) return;
        if (leftInvisible) return;
        if (!FragmentUtils.isFragmentVisible(fragment)) return;
        needsRecheck = false;
        dispatchVisibility(true);
    }

    @Override
    public void onActivityCreated(Bundle sis) {
        // When the tag satisfies FragmentUtils.matchesTag, the method continues only if
        // firstCreate was restored as true, and it clears that flag so this happens once.
        if (FragmentUtils.matchesTag(fragment.getTag())
                && !firstCreate) {
            return;
        }
        if (firstCreate) {
            firstCreate = false;
        }
        if (leftInvisible) {
            return;
        }
        if (!FragmentUtils.isFragmentVisible(fragment)) {
            return;
        }
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && !FragmentUtils.isFragmentVisible(parentFragment)) {
            return;
        }
        needsRecheck = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchVisibility(true);
            }
        });
    }

    @Override
    public void dispatchVisibility(boolean realVisible) {
        Fragment parentFragment
                = fragment.getParentFragment();
        boolean parentVisible = parentFragment == null ||
                FragmentUtils.isFragmentVisible(parentFragment);
        if (realVisible && !parentVisible) return;
        // A repeated value leaves the host untouched but sets needsRecheck, so the next
        // dispatchToChildren forwards to the children.
        if (visible == realVisible) {
            needsRecheck = true;
            return;
        }
        visible = realVisible;
        if (visible) {
            // If the fragment is no longer added, the flag is rolled back so a later call can try
            // again.
            if (fragment.isAdded()) {
                host.onVisible();
                if (needsLoad) {
                    needsLoad = false;
                    // onFragmentCreated is skipped when FragmentUtils.sharesContainer is true, but
                    // onLazyLoad still follows.
                    if (!FragmentUtils.sharesContainer(fragment)) {
                        host.onFragmentCreated(savedState);
                    }
                    host.onLazyLoad(savedState);
                }
                dispatchToChildren(true);
            } else {
                visible = false;
            }
        } else {
            host.onInvisible();
            dispatchToChildren(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hide is posted, and only after a load, so a fragment that never loaded gets no
        // onInvisible. A show while resumed dispatches at once. A show while not resumed only
        // clears leftInvisible, so the next onResume can report the fragment visible.
        if (hidden || fragment.isResumed()) {
            if (hidden) {
                if (!needsLoad) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchVisibility(false);
                        }
                    });
                }
            } else {
                dispatchVisibility(true);
            }
        } else {
            leftInvisible = false;
        }
    }

    @Override
    public void onPause() {
        boolean parentFragmentVisibility =
                FragmentUtils.isFragmentVisible(fragment);
        // Pausing a visible fragment reports it invisible. Otherwise leftInvisible records that it
        // was not seen, so onResume will not show it.
        if (visible && parentFragmentVisibility) {
            needsRecheck = false;
            leftInvisible = false;
            dispatchVisibility(false);
        } else {
            leftInvisible = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle sis) {
        sis.putBoolean("user_invisible_leave", leftInvisible);
        sis.putBoolean("fragment_first_create", firstCreate);
    }

    @Override
    public void onDestroyView() {
        needsLoad = true;
    }

    @Override
    public void onCreate(Bundle sis) {
        // A null bundle means a fresh start: nothing is restored and savedState stays null.
        if (sis == null) return;
        savedState = sis;
        leftInvisible = sis.getBoolean("user_invisible_leave");
        firstCreate = sis.getBoolean("fragment_first_create");
    }

    private void dispatchToChildren(boolean isVisible) {
        // The first forward after needsRecheck was cleared skips the children and sets the flag;
        // only later forwards reach them.
        if (needsRecheck) {
            if (fragment.isAdded()) {
                List<Fragment> childes
                        = FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());
                if (childes.size() == 0) {
                    return;
                }
                for (Fragment p : childes) {
                    boolean parentVisibility
                            = FragmentUtils.isFragmentVisible(p);
                    // Only children that implement LazyLoadable and are themselves visible per
                    // FragmentUtils get the change.
                    if (p instanceof LazyLoadable
                            && parentVisibility) {
                        LazyLoadable l = (LazyLoadable) p;
                        l.getLazyLoadDelegate().dispatchVisibility(isVisible);
                    }
                }
            } else {
                // The fragment is no longer added, so visible is cleared instead of being
                // forwarded.
                visible = false;
            }
        } else {
            needsRecheck = true;
        }
    }
}
