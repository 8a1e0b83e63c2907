package me.andpay.tools.xpath;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * The crawl parsers' XPath over HTML: a list of matches, the first match, and an attribute.
 */
public class XpathSoupTest {

	private static final String HTML = "<html><body><table id='bill'>"
			+ "<tr><td class='amt'>12.50</td><td><a href='/d/1'>one</a></td></tr>"
			+ "<tr><td class='amt'>7.00</td><td><a href='/d/2'>two</a></td></tr>"
			+ "</table></body></html>";

	@Test
	public void selectsFromHtml() {
		assertEquals(Arrays.asList("12.50", "7.00"), XpathSoup.select(HTML, "//td[@class='amt']/text()").list());
		assertEquals("12.50", XpathSoup.select(HTML, "//td[@class='amt']/text()").get());
		assertEquals("/d/2", XpathSoup.select(HTML, "//tr[2]//a/@href").get());
	}
}
