/*
 * Supplies fixed release metadata (project, version, build identifiers and vendor contact details)
 * by overriding each ReleaseInfo getter to return a static constant. Its main entry point shows
 * that metadata through JReleaseInfoViewer, either in the info view or as text.
 */
package aldeza;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
	/**
	 * Epoch milliseconds fixed when the class is built. Every call returns this same mutable Date
	 * instance, so a caller that changes it alters what later calls see.
	 */
	private static Date	 buildDate			 = new Date(1469397078169L);

	@Override
	public Date getBuildDate() {
		return buildDate;
	}

	private static String project			 = "AldeZa";

	@Override
	public String getProject() {
		return project;
	}

	private static String buildTimeStamp	 = "20160724-2351";

	@Override
	public String getBuildTimeStamp() {
		return buildTimeStamp;
	}

	private static String copyright			 = "Example Vendor Inc.";

	@Override
	public String getCopyright() {
		return copyright;
	}

	private static String mail				 = "info@vendor.example";

	@Override
	public String getMail() {
		return mail;
	}

	private static String version			 = "TS-3.2.0";

	@Override
	public String getVersion() {
		return version;
	}

	private static String buildRevision		 = "0";

	@Override
	public String getBuildRevision() {
		return buildRevision;
	}

	private static String company			 = "Example Vendor Inc.";

	@Override
	public String getCompany() {
		return company;
	}

	private static String buildHost			 = "jenkins 10.10.8.68";

	@Override
	public String getBuildHost() {
		return buildHost;
	}

	private static String buildNumber		 = "99";

	@Override
	public String getBuildNumber() {
		return buildNumber;
	}

	private static String home				 = "http://www.vendor.example";

	@Override
	public String getHome() {
		return home;
	}

	/**
	 * Only an exact first argument "-t" selects text output. No arguments, or any other first
	 * argument, opens the info view, and any further arguments are ignored.
	 */
	public static void main(String[] args) throws Exception {

		if (args.length == 0 || !args[0].equals("-t")) {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		} else {
			JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
			view.showText();
		}
	}
}
