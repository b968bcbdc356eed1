package com.lantatix.scanner.encode;

/**
 * Classes implementing this interface facilitate the reformatting of barcode
 * contents that will be encoded inside a QR Code.
 */
interface Formatter {

	/**
	 * Transforms a String to be encoded into a new String that may contain
	 * additional information about the format.
	 * 
	 * For example if the input was "example@example.com" then the output could
	 * be "MAILTO:example@example.com"
	 */
	String format(String input);

}
