package com.caltalix.caliber;

import Caliber.VersionInfo;

/**
 * The major and minor version numbers of a requirement.
 */
public final class Version
{
	private final int majorVersion;

	private final int minorVersion;

	public Version(int majorVersion, int minorVersion)
	{
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
	}

	/**
	 * Builds a Version from the remote version info.
	 */
	Version(VersionInfo remoteVersion)
	{
		this(remoteVersion.major_version_number, remoteVersion.minor_version_number);
	}

	public int getMajorVersion()
	{
		return majorVersion;
	}

	public int getMinorVersion()
	{
		return minorVersion;
	}

	/**
	 * Two versions are equal when both their major and minor numbers are.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		Version other = (Version)obj;
		return majorVersion == other.majorVersion && minorVersion == other.minorVersion;
	}

	public int hashCode()
	{
		return 31 * majorVersion + minorVersion;
	}

	/**
	 * @return the version as "major.minor", e.g. "1.2"
	 */
	public String toString()
	{
		return majorVersion + "." + minorVersion;
	}
}
