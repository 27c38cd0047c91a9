/*
 * Loads a release-info object by reflection and shows its eleven labelled values. They are printed
 * to standard output or shown in a Swing window as one label per line. Both views take their lines
 * from one method, so wording and order always match.
 */
package aldeza;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JReleaseInfoViewer {

	private ReleaseInfo	info;

	public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception {
		// The class must declare a no-argument constructor; otherwise the reflective call throws
		// and no viewer is built.
		info = infoClass.getDeclaredConstructor().newInstance();
	}

	private String[] lines() {
		return new String[] { "Project: " + info.getProject(), "Version: " + info.getVersion(),
				"Build number: " + info.getBuildNumber(), "Revision: " + info.getBuildRevision(),
				"Time stamp: " + info.getBuildTimeStamp(), "Build date: " + info.getBuildDate(),
				"Build host: " + info.getBuildHost(), "Company: " + info.getCompany(),
				"Copyright: " + info.getCopyright(), "Mail: " + info.getMail(), "Home: " + info.getHome() };
	}

	public void showText() {
		for (String line : lines())
			System.out.println(line);
	}

	public void showInfo() {
		// The window is built on the event dispatch thread, so this method returns before the
		// frame is visible.
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame(info.getProject());
			// Zero rows with one column lets the grid grow one row per added label.
			JPanel panel = new JPanel(new GridLayout(0, 1));
			panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			for (String line : lines())
				panel.add(new JLabel(line));
			frame.setContentPane(panel);
			// Closing this window ends the whole JVM.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		});
	}
}
