// The launcher: shows InkAnimation for its view model; back goes to the innermost back handler.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import kotlin.Unit;

public class HostActivity extends Activity {
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the application context, so the view model holds no reference to this
        // activity through it.
        viewModel = new SettingsViewModel(getApplicationContext());
        HostView.show(this, (composer, changed) -> {
            Layout.Companion.InkAnimation(viewModel, null, (Composer) composer, 1);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after the first onCreate, so resume must cope with nothing paused.
        viewModel.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    protected void onDestroy() {
        viewModel.end();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When dispatchBack reports false, nothing handled back and the activity finishes.
        if (!gx.dispatchBack(this)) finish();
    }
}
