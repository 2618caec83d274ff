/*
 * Gathers three int ids into named constants so other code can refer to them through this one
 * class.
 */
package app.resources;

public abstract class ResourceIds
{
	public static final int primaryIconId = R.drawable.fulllogo_transparent_nobuffer;
	public static final int secondaryIconId = R.drawable.rabab;
	public static final int placeholderId = R.drawable.nophoto;
}
