/*
 * Base screen that reads launch extras, has its subclass inject dependencies from the app
 * component, then inflates the subclass layout into a container from the injected AppContainer and
 * binds views on it. On each resume it hands the stored token and secret to the signing consumer.
 * It also offers a session-expired dialog whose OK button and cancel both relaunch through the
 * navigator.
 */
package com.meltano.mobile.android.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpApp;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject AppContainer containerProvider;
    @Inject protected Navigator navigator;
    @Inject protected Preferences dataManager;
    @Inject SigningConsumer signingConsumer;

    protected boolean contentChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extras are read before super.onCreate and before injection, so readExtras overrides must
        // not touch injected fields or bound views, which are still null at this point.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            readExtras(extras);
        }

        super.onCreate(savedInstanceState);

        com.a.a.a.a_2.a((Context) this).a(this);

        // The subclass must call component.inject(this) here; containerProvider is the field
        // checked afterwards, and a null value means no injection ran.
        injectComponent(ShapeUpApp.from(this).getComponent());
        if (containerProvider == null) {
            throw new IllegalStateException("No injection occurred. Add component.inject(this) " +
                    "in the onCreateComponent() implementation.");
        }

        final LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated into the AppContainer's ViewGroup and ButterKnife binds against
        // that group, so every @Bind id in a subclass must resolve inside it.
        final ViewGroup container = containerProvider.createContainer(this);
        layoutInflater.inflate(getLayoutResId(), container);
        ButterKnife.bind(this, container);
    }

    protected void readExtras(Bundle extras) {
        // Subclasses can override to read extra parameters
    }

    protected abstract int getLayoutResId();

    protected abstract void injectComponent(ShapeUpComponent appComponent);

    @Override
    protected void onResume() {
        super.onResume();
        com.a.a.a.a_2.a((Context) this).c(this);
        // Runs on every resume, so a token or secret changed while this screen was paused reaches
        // the signing consumer before further use.
        signingConsumer.updateCredentials(dataManager.getToken(), dataManager.getSecret());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.a.a.a.a_2.a((Context) this).b(this);
        ShapeUpApp.from(this).getRefWatcher().watch(this);
    }

    public void setContentChanged(boolean changed) {
        contentChanged = changed;
    }

    public void showSessionExpiredDialog() {
        timber.log.Timber.e("Reached session expired");
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int id) {
                handleSessionExpiredOk(di, id);
            }
        });
        builder.setMessage(getResources().getString(R.string.error_message_session_expired));
        builder.setTitle(getResources().getString(R.string.error_message_session_expired_title));
        // Cancel takes the same path as the OK button, so dismissing with the back key also ends
        // in navigator.launch.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                handleSessionExpiredCancel(di);
            }
        });
        builder.create();
        builder.show();
    }

    private void handleSessionExpiredOk(DialogInterface dialog, int id) {
        navigator.launch(this);
    }

    private void handleSessionExpiredCancel(DialogInterface dialog) {
        navigator.launch(this);
    }

}
