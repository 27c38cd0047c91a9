/*
 * Checks that the application's main prints the eleven labelled release values when given -t. With
 * no arguments it opens an exit-on-close window titled with the project, whose labels hold the
 * same lines in order.
 */
package aldeza;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AppReleaseInfoTest {

	/**
	 * The expected date line uses the same Date.toString formatting and default time zone as the
	 * code under test.
	 */
	private static final String[]	LINES	= { "Project: AldeZa", "Version: TS-3.2.0", "Build number: 99",
			"Revision: 0", "Time stamp: 20160724-2351", "Build date: " + new Date(1469397078169L),
			"Build host: jenkins 10.10.8.68", "Company: Example Vendor Inc.", "Copyright: Example Vendor Inc.",
			"Mail: info@vendor.example", "Home: http://www.vendor.example" };

	@Test
	public void printsTheLabelledValuesWithT() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Output is captured through a swapped System.out; the finally block restores the console
		// even if main throws.
		System.setOut(new PrintStream(bos, true));
		try {
			AppReleaseInfo.main(new String[] { "-t" });
		} finally {
			System.setOut(out);
		}
		// String.split drops trailing empty strings, so the final line separator adds no extra
		// element.
		assertEquals(Arrays.asList(LINES), Arrays.asList(bos.toString().split(System.lineSeparator())));
	}

	@Test
	public void showsTheLabelledValuesInAWindow() throws Exception {
		AppReleaseInfo.main(new String[0]);
		// Waiting on an empty task ensures the window-building task queued earlier has already
		// run.
		SwingUtilities.invokeAndWait(() -> {
		});
		JFrame frame = (JFrame) Frame.getFrames()[0];
		ArrayList<String> shown = new ArrayList<String>();
		for (Component c : frame.getContentPane().getComponents())
			shown.add(((JLabel) c).getText());
		// The frame is disposed before asserting so a failure leaves no window open; its title and
		// settings stay readable.
		frame.dispose();
		assertEquals("AldeZa", frame.getTitle());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		assertEquals(Arrays.asList(LINES), shown);
	}
}
