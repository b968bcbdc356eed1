/*
 * Drives the quit confirmation and the rate-us dialog inside a bare FragmentActivity host. The
 * tests check the message text, the rotation and swapped size of the dialog content, what each
 * button does, and which intents are started.
 */
package com.lantatix.scanner.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	/** Stands in for the scanner screen, which hosts the dialogs. */
	public static class Host extends FragmentActivity implements
			ConfirmationDialog.QuitConfirmationListener {
		int mCancels;

		@Override
		public void onCancelQuit() {
			mCancels++;
		}
	}

	/**
	 * Idling the main looper runs the pending fragment transaction, so the dialog is actually
	 * showing before it is inspected.
	 */
	private static Dialog shown() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The message is the first child of the content that the rotate layout turns.
	 */
	private static String message(Dialog dialog) {
		ViewGroup content = (ViewGroup) ((ViewGroup) dialog
				.findViewById(R.id.rotate_dialog_layout)).getChildAt(0);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void quitConfirmationTurnsAndReports() {
		ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
		Host host = controller.get();
		// The requested orientation is 90, and the assertions below expect the content turned by
		// 270 degrees.
		ConfirmationDialog quit = ConfirmationDialog.show(host.getSupportFragmentManager(), 90);
		Dialog dialog = shown();
		assertEquals(host.getString(R.string.msg_quit_confirmation_text), message(dialog));

		ViewGroup rotate = (ViewGroup) dialog.findViewById(R.id.rotate_dialog_layout);
		View content = rotate.getChildAt(0);
		assertEquals(270f, content.getRotation(), 0f);
		// A quarter turn swaps the dimensions, as in RotateLayout.onMeasure.
		assertEquals(content.getMeasuredHeight(), rotate.getMeasuredWidth());
		assertEquals(content.getMeasuredWidth(), rotate.getMeasuredHeight());

		// An animated change leaves the rotation untouched until the looper runs the animation.
		// After two seconds of idling it has reached 180.
		quit.setOrientation(180, true);
		assertEquals(270f, content.getRotation(), 0f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(180f, content.getRotation(), 0f);

		// No must dismiss, report exactly one cancel to the host and leave the host running.
		click(dialog, R.id.no);
		assertFalse(dialog.isShowing());
		assertEquals(1, host.mCancels);
		assertFalse(host.isFinishing());

		ConfirmationDialog.show(host.getSupportFragmentManager(), 0);
		// Yes must finish the host. Tearing the host down afterwards must not count as a second
		// cancel.
		click(shown(), R.id.yes);
		assertTrue(host.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(1, host.mCancels);
	}

	@Test
	public void rateUsOpensTheStore() {
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		RateUsDialog.show(host.getSupportFragmentManager(), 0);
		Dialog dialog = shown();
		assertEquals(host.getString(R.string.rate_us_text), message(dialog));

		// No only dismisses, so no activity is started.
		click(dialog, R.id.no);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(host).getNextStartedActivity());

		RateUsDialog.show(host.getSupportFragmentManager(), 0);
		dialog = shown();
		// Yes dismisses and opens the store page for this package, the same intent
		// UITools.openAppOnMarket builds.
		click(dialog, R.id.yes);
		assertFalse(dialog.isShowing());
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.lantatix.scanner"), intent.getData());
	}
}
