package com.elrefen.messenger.transitions;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;

import com.elrefen.messenger.R;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionInflaterCompatTest {

  @Test
  public void inflatedStartManagerMovesTheSceneRootToTheContentScene() {
    Application app = RuntimeEnvironment.getApplication();
    FrameLayout sceneRoot = new FrameLayout(app);
    TransitionManager manager = TransitionInflaterCompat.from(app)
        .inflateTransitionManager(R.anim.transition_manager_novum_start_activity, sceneRoot);

    manager.transitionTo(
        Scene.getSceneForLayout(sceneRoot, R.layout.activity_novum_start_content, app));

    assertNotNull(sceneRoot.findViewById(R.id.slides_pager));
    assertNotNull(sceneRoot.findViewById(R.id.toc_message));
  }
}
