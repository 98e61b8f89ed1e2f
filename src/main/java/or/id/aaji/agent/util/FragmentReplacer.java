/*
 * Switches the fragment shown in a container, using the fragment's class name as its tag. The
 * first request for a class adds the fragment; later requests reuse whatever fragment is already
 * registered under that tag. On both paths the other fragments are hidden, the matching ones are
 * shown, and the transaction goes on the back stack under the class name, so Back undoes the
 * switch.
 */
package or.id.aaji.agent.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;

import java.util.List;

public final class FragmentReplacer {
    public static final FragmentReplacer INSTANCE = new FragmentReplacer();

    private FragmentReplacer() {}

    public static void replaceFragment(int containerId, FragmentManager manager, Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        // On the reuse path the fragment passed in is never added; only the one already registered
        // under the tag is shown.
        if (manager.findFragmentByTag(fragment.getClass().getName()) == null) {
            transaction.add(containerId, fragment, fragment.getClass().getName());
            showOrHideFragments(transaction, manager, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        } else {
            showOrHideFragments(transaction, manager, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            // Exceptions from commit() on this path are reported to Crashlytics instead of propagating.
            try {
                transaction.commit();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    // Fragments tagged with the target's class name go through show(), all others through hide().
    private static void showOrHideFragments(FragmentTransaction fragmentTransaction, FragmentManager fm, Fragment fragment) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment frag : fragments) {
            // Matching is by prefix, so a tag such as a.b.Foo2 also counts as a match for a target
            // of class a.b.Foo.
            if (frag.getTag().startsWith(fragment.getClass().getName())) {
                fragmentTransaction.show(frag);
            } else {
                fragmentTransaction.hide(frag);
            }
        }
    }
}
