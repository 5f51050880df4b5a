/*
 * Performs fragment add, show and hide operations, each as its own transaction wrapped in a Task.
 * The tasks go to a TaskQueue bound to a main-thread Handler, so they run in the order they were
 * posted. Every task commits with commitAllowingStateLoss, so a change made after the host's state
 * is saved is not rejected but can be lost when that state is restored. Both constructors build
 * the same handler and queue.
 */
package com.gardevex.app.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentationMagician;

import com.gardevex.app.contract.FragmentTransactor;
import com.gardevex.app.task.Task;
import com.gardevex.app.task.TaskQueue;

import java.util.List;

public class FragmentTransactorImpl implements FragmentTransactor {

    private Handler handler;
    private TaskQueue taskQueue;

    public FragmentTransactorImpl(AppCompatActivity activity) {
        this.handler = new Handler(Looper.getMainLooper());
        this.taskQueue = new TaskQueue(handler);
    }

    public FragmentTransactorImpl(Fragment fragment) {
        this.handler = new Handler(Looper.getMainLooper());
        this.taskQueue = new TaskQueue(handler);
    }

    @Override
    public void showHideFragment(final FragmentManager manager,
                        final Fragment showFragment,
                        final Fragment hideFragment) {
        // Showing and hiding the same fragment would cancel out, so the method returns before any
        // task is queued.
        if (showFragment == hideFragment) {
            return;
        }
        Task task = new Task() {
            @Override
            public void run() {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(showFragment);
                if (hideFragment == null) {
                    // no fragment given: hide all others
                    List<Fragment> fragments = FragmentationMagician.getActiveFragments(manager);
                    for (Fragment f : fragments) {
                        // Null slots in the active list are skipped, and the shown fragment is
                        // left out so the transaction does not both show and hide it.
                        if (f == null || f == showFragment) {
                            continue;
                        }
                        transaction.hide(f);
                    }
                } else {
                    transaction.hide(hideFragment);
                }
                transaction.commitAllowingStateLoss();
            }
        };
        taskQueue.post(task);
    }

    @Override
    public void addFragment(final FragmentManager manager,
                        final int containerId,
                        final Fragment newFragment) {
        Task task = new Task() {
            @Override
            public void run() {
                // The class name is used as the tag, so
                // findFragmentByTag(SomeFragment.class.getName()) can locate the fragment, and two
                // instances of one class share a tag.
                String tag = newFragment.getClass().getName();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(containerId, newFragment, tag);
                // fade transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            }
        };
        taskQueue.post(task);
    }

    @Override
    public void showFragment(final FragmentManager manager,
                        final Fragment showFragment) {
        this.showHideFragment(manager, showFragment, null);
    }

    @Override
    public void addFragments(final FragmentManager manager,
                        final int containerId,
                        final int showFragmentIndex,
                        final Fragment... fragments) {
        Task task = new Task() {
            @Override
            public void run() {
                FragmentTransaction transaction = manager.beginTransaction();
                for (int i = 0; i < fragments.length; i++) {
                    Fragment f = fragments[i];
                    String tag = f.getClass().getName();
                    transaction.add(containerId, f, tag);
                    // Only the fragment at showFragmentIndex stays visible. For example, three
                    // fragments with index 1 hide the first and the third, and an index outside
                    // 0..length-1 leaves all of them hidden.
                    if (i != showFragmentIndex)
                        transaction.hide(f);
                }
                transaction.commitAllowingStateLoss();
            }
        };
        taskQueue.post(task);
    }
}
