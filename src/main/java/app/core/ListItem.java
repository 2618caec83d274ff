/*
 * Holds one row's title and subtitle, set once in the constructor and only read afterwards.
 */
package app.core;

public class ListItem
{
	private String title;
	private String subtitle;


	public ListItem(String title, String subtitle)
	{
		this.title = title;
		this.subtitle = subtitle;
	}


	public String getTitle()
	{
		return title;
	}


	public String getSubtitle()
	{
		return subtitle;
	}
}
