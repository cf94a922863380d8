/*
 * Receives three callbacks of the consent flow started on StartActivity. The success callback
 * hands off to a background task. The failure callback logs the error and enables the start
 * button. b receives the loaded form and stores it on the activity. Only when
 * consentInformation.a() returns 2 does b show the form in a full-screen dialog, with a
 * ConsentStatusChecker as the follow-up. The activity fields consentInformation and consentForm
 * are shared with ConsentStatusChecker, and consentInformation must be set before b runs.
 */
package app.ui;

import U2.U_2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import de.norlevio.dartcounter.StartActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentLoadListener implements I3.d_2, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {

    // show the EWR consent form
    public final StartActivity activity;
    /**
     * The start button; it is enabled here on failure and by ConsentStatusChecker once the status
     * allows it.
     */
    public final Button button;

    public ConsentLoadListener(StartActivity startActivity, Button button) {
        activity = startActivity;
        this.button = button;
    }

    /** The request's success step, which the first commit keeps as BackgroundTask kind 28. */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        new app.tasks.BackgroundTask(this, 28).run();
    }

    @Override
    public final void onConsentInfoUpdateFailure(com.google.android.ump.FormError error) {
        StartActivity startActivity = activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$buttonStart");
        // The FormError is joined by string concatenation, so a null error is logged as "null"
        // instead of throwing.
        String str = "error requesting ad EWRConsentForm: " + error;
        Log.d(startActivity.logTag, str);
        // enable the button to proceed
        button.setEnabled(true);
    }

    @Override // I3.d_2
    public final void b(U2.i_2 loadedForm) {
        StartActivity startActivity = activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$buttonStart");
        // Stored on the activity whatever the status, so the field holds the latest form even when
        // it is not shown below.
        startActivity.consentForm = loadedForm;
        U_2 consentInformation = startActivity.consentInformation;
        // A consentInformation that was never assigned makes this throw, so the consent info
        // request must have set it before the form arrives.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Any status other than 2 leaves the form unshown and the button untouched.
        if (consentInformation.a() != 2) {
            return;
        }
        // show the consent form
        U2.i_2 consentForm = startActivity.consentForm;
        if (consentForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentForm");
            throw null;
        }
        // One checker serves both as the dismissal callback handed to the form and as the
        // immediate fallback when showing fails.
        ConsentStatusChecker statusChecker = new ConsentStatusChecker(startActivity, button);
        Handler mainHandler = U2.y_2.a;
        // Showing builds a Dialog and touches views, so a call from any other thread throws
        // IllegalStateException before anything is registered.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // compareAndSet(false, true) lets only the first show through; on any later call the
        // message picked by l is built and the status check runs at once instead.
        if (!consentForm.h.compareAndSet(false, true)) {
            // the form is already shown or still loading
            new U2.T_2(3,
                    !consentForm.l ? "ConsentForm#show can only be invoked once."
                    : "Privacy options form is being loading. Please try again later.").a();
            statusChecker.handleConsentStatus();
        } else {
            U2.n_2 formView = consentForm.g;
            android.support.v4.media.b_2 formTarget = formView.B;
            Objects.requireNonNull(formTarget);
            U2.m_2 showTask = new U2.m_2(formTarget, 0);
            formView.A.post(showTask);
            U2.g_2 lifecycleCallbacks = new U2.g_2(consentForm, startActivity);
            consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.k.set(lifecycleCallbacks);
            consentForm.b.a = startActivity;
            // Not cancelable, so the back key cannot close the form without an answer.
            Dialog dialog = new Dialog(startActivity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.g);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // Without a window the dialog cannot be laid out, so it is not shown and the status
            // check runs straight away.
            if (window == null) {
                new U2.T_2(3, "Activity with null windows is passed in.").a();
                statusChecker.handleConsentStatus();
            } else {
                // full screen, transparent and hardware accelerated
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setFlags(16777216, 16777216);
                // The checker is handed over before show(), so a dismissal can never arrive before
                // it is in place.
                consentForm.j.set(statusChecker);
                dialog.show();
                consentForm.f = dialog;
                consentForm.g.a("UMP_messagePresented", "");
            }
        }
    }
}
