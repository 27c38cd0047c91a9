/*
 * Abstract source of a build's release metadata, all text except the build date. Subclasses supply
 * every value. Callers such as the viewer format them.
 */
package com.lanbelor.releaseinfo;

import java.util.Date;

public abstract class ReleaseInfo {
	public abstract String getProject();

	public abstract String getVersion();

	public abstract String getBuildNumber();

	public abstract String getBuildRevision();

	public abstract String getBuildTimeStamp();

	public abstract Date getBuildDate();

	public abstract String getBuildHost();

	public abstract String getCompany();

	public abstract String getCopyright();

	public abstract String getMail();

	public abstract String getHome();
}
