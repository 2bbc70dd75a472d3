/*
 * Stand-in for the analytics library's PageView (mobi.vserv.googleanalytics),
 * written from VservAgent's calls: one page view, named by its page.
 */
package mobi.vserv.googleanalytics;

public class PageView {

	final String page;

	public PageView(String page) {
		this.page = page;
	}
}
