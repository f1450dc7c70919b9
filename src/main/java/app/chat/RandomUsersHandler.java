/*
 * Packs four unrelated callbacks into one class that stores an untyped source and an int count.
 * Each interface method casts source to its own type and reads count as its own value: a
 * side-sheet state, a mutation batch id, how many users to pick, or an expected change counter. A
 * method whose cast does not match source throws ClassCastException.
 */
package app.chat;

import E3.o_2;

import N.t_2;

import Y2.m_2;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import v3.v_2;
import v3.w_2;

public final class RandomUsersHandler implements OnSuccessListener<w_2>, Continuation, o_2, t_2 {

    public final int count;
    public final Object source;

    public RandomUsersHandler(Object callback, int count) {
        this.source = callback;
        this.count = count;
    }

    public RandomUsersHandler(RandomUsersCallback callback) {
        this.count = 10;
        this.source = callback;
    }

    /** Moves the side sheet to the stored state. */
    @Override
    public boolean e(View view) {
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) source;
        int newState = count;

        // States 1 and 2 are rejected before the sheet is touched, so this path can never set
        // them.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(
                    "STATE_" + (newState == 1 ? "DRAGGING" : "SETTLING") +
                            " should not be set externally.");
        }

        if (sheetBehavior.p != null && sheetBehavior.p.get() != null) {
            View child = sheetBehavior.p.get();
            Runnable settleRunnable = new D.o_2(sheetBehavior, newState, 1);

            // Wait for a pending layout pass before changing the state
            if (child.getParent() != null && child.getParent().isLayoutRequested()) {
                if (child.isAttachedToWindow()) {
                    child.post(settleRunnable);
                    return true;
                }
            }
            // Reached when no layout is pending or the child is detached, so the settle runs
            // synchronously.
            settleRunnable.run();
        } else {
            // Without a referenced child view, the state goes straight to r.
            sheetBehavior.r(newState);
        }
        return true;
    }

    /** Rejects the mutation batch with the stored id and returns the affected documents. */
    @Override
    public Object get() {
        z3.g localStoreImpl = (z3.g) source;
        z3.t_2 batch = localStoreImpl.c;
        int result = count;

        final B3.i_2 rejectedBatches = batch.h(result);
        N2.b_2.g(rejectedBatches != null, "Attempt to reject nonexistent batch!");

        localStoreImpl.c.k(rejectedBatches);

        localStoreImpl.c.i();

        localStoreImpl.d.M(result);

        z3.e_2 changedViews = localStoreImpl.f;
        // The rejected batch's document keys are used twice: once to refresh views through f, and
        // once to build the returned value.
        HashSet batchKeys = rejectedBatches.b();
        changedViews.g(changedViews.a.t(batchKeys));

        return localStoreImpl.f.b(rejectedBatches.b());
    }

    @Override
    public void onSuccess(final w_2 snapshot) {
        List<User> users = new ArrayList<>();

        for (Object document : snapshot) {
            User user = (User) ((v_2) document).b();
            users.add(user);
        };
        final ArrayList<User> randomUsers = new ArrayList<User>();

        // Too few documents calls onNoUsers; for example, 3 users with count 10. With count 0 the
        // loop is skipped and an empty list is delivered.
        if (users.size() < count) {
            ((RandomUsersCallback) source).onNoUsers();
        } else {
            Random rand = new Random();
            // Draws are made with replacement, and a pick already in randomUsers is discarded. For
            // example, 12 users with count 10 may need more than 10 draws.
            while (randomUsers.size() < count) {
                User randomUser = users.get(rand.nextInt(users.size()));
                if (!randomUsers.contains(randomUser)) {
                    randomUsers.add(randomUser);
                }
            }
            ((RandomUsersCallback) source).onRandomUsers(randomUsers);
        }

    }

    @Override
    public Object then(Task task) {
        Task result;
        w3.d_2 authCredentialsProvider =  (w3.d_2) source;
        int expectedChangeCounter = count;

        // The counter check and the choice of result run while holding the provider's monitor. For
        // example, an expected value of 3 with f at 4 returns z() instead of the task's result.
        synchronized (authCredentialsProvider) {

            // A token change since the request started discards this result
            if (expectedChangeCounter != authCredentialsProvider.f) {
                U1.a_2.d("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                result = authCredentialsProvider.z();
            } else if (task.isSuccessful()) {
                m_2 tokenData = (m_2) task.getResult();
                // Success completes with field a of the m_2 result, and failure forwards the
                // task's exception unchanged.
                result = Tasks.forResult(tokenData.a);
            } else {
                result = Tasks.forException(task.getException());
            }
            return result;
        }

    }

}
