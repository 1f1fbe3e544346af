package app.util.codec;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A helper class that compares version numbers
 * against known values.
 *
 */
public class VersionChecker {

	/**
	 * Returns true if the version held in a system property is at least the specified value.
	 * @param pVersion specified version such as $pVersion=1.4.2
	 */
	public static boolean isPropertyVersionAtLeast(String pVersion) {
		String javaVersion = "";
		try {
			javaVersion = System.getProperty(lookupKeys[0]);
		} catch(SecurityException exc) {
			return false;
		}
		return isVersionAtLeast(javaVersion, pVersion);
	}

	/**
	 * Returns 0 or 1 depending on which pair of substrings a system property contains,
	 * or -1 if it contains none or cannot be read.
	 */
	public static int matchPropertyGroup() {
		try {
			String name = System.getProperty(lookupKeys[4]);
			if(name.indexOf(lookupKeys[2]) != -1 || name.indexOf(lookupKeys[5]) != -1) {
				return 0;
			}
			if(name.indexOf(lookupKeys[1]) != -1 || name.indexOf(lookupKeys[3]) != -1) {
				return 1;
			}
		} catch(SecurityException exc) {
			return -1;
		}

		return -1;
	}
	
	/**
	 * Returns true if pActualVersion is greater than or equal to pSpecifiedVersion.
	 * @param pActualVersion specified version such as $pVersion=2.0.99
	 * @param pSpecifiedVersion specified version such as $pVersion=2.0.1
	 */
	public static boolean isVersionAtLeast(String pActualVersion, String pSpecifiedVersion) {
		if(pActualVersion == null || pSpecifiedVersion == null) return false;
		int[] actualParsedVersion = null;
		int[] specifiedParsedVersion = null;

		// Break up given version strings
		try {
			actualParsedVersion = parseVersion(pActualVersion);
			specifiedParsedVersion = parseVersion(pSpecifiedVersion);
		} catch (NumberFormatException e) {
			return false;
		}

		int lesserLen = Math.min(actualParsedVersion.length, specifiedParsedVersion.length);
		for (int i = 0; i < lesserLen; i++)
		{
			// The first differing part decides.
			if (actualParsedVersion[i] > specifiedParsedVersion[i])
			{
				return true;
			}
			if (actualParsedVersion[i] < specifiedParsedVersion[i])
			{
				return false;
			}
		}

		// Parts missing from the actual version count as zero.
		for (int i = lesserLen; i < specifiedParsedVersion.length; i++)
		{
			if (specifiedParsedVersion[i] > 0)
			{
				return false;
			}
		}

		return true;
	}	


	/**
	 * Inserts each substring of a version number into an integer array.  Throws
	 * NumberFormatException if the version contains invalid characters.
	 * @param pVersion the version string to parse.
	 */
	private static int[] parseVersion(String pVersion) throws NumberFormatException
	{
		Vector versionVect = new Vector();
		StringTokenizer tok = new StringTokenizer(pVersion, "", false);
		while (tok.hasMoreTokens())
		{
			String t = tok.nextToken();
			StringTokenizer tok2 = new StringTokenizer(t, "", false);
			while (tok2.hasMoreTokens())
			{
				versionVect.addElement(tok2.nextToken());
			}
		}

		int[] intVer = new int[versionVect.size()];

		for (int i = 0; i < versionVect.size(); i++)
		{
			String t = (String) versionVect.elementAt(i);
			intVer[i] = Integer.parseInt(t);
		}

		return intVer;
	}
	
	private static String[] lookupKeys = {
		"", 
		"", 
		"", 
		"", 
		"", 
		"", 
	};
}
