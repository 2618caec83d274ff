/*
 * Blanks out stop words in text while keeping the width of each removed word. removeStopWords
 * splits the text into tokens and runs each one through normalize. It looks the result up in a set
 * built once from the stopWords array when the class loads, turning matches into runs of spaces
 * and keeping other tokens as written. containsOnlyStopWords reuses removeStopWords and tests
 * whether anything other than spaces survives. Each call works on its own local lists, and the
 * only shared state is the two static final fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TextFilter
{
	/**
	 * Each entry comes from StringDecoder.decode and is computed once, during class
	 * initialization. Entries go into the set exactly as produced here, without passing through
	 * normalize, so a token matches only an entry that already equals its normalized form: no
	 * surrounding whitespace, alef forms folded, and cased letters in lower case.
	 */
	private static final String[] stopWords =
	{
		StringDecoder.decode("bdYz", "nMXR"), StringDecoder.decode("ioQ8", "xIwl"), StringDecoder.decode("5mEZ", "lWhx"), StringDecoder.decode("K+PT", "h6CL"),
		StringDecoder.decode("BQ9L", "DIPN"), StringDecoder.decode("JQWZ", "E3lv"), StringDecoder.decode("8Tms", "R5Au"), StringDecoder.decode("EqLf", "MsTA"),
		StringDecoder.decode("vK0j", "WnFwf"), StringDecoder.decode("T395", "k2tL"), StringDecoder.decode("OLxE", "t6fC"), StringDecoder.decode("C6DX", "b0ZG"),
		StringDecoder.decode("UUlV", "VavPV"), StringDecoder.decode("Psa1", "+NJK"), StringDecoder.decode("u0ez", "EVQ1"), StringDecoder.decode("KeZ1", "WmCc"),
		StringDecoder.decode("iNif", "00uB"), StringDecoder.decode("ZlSV", "kXc6"), StringDecoder.decode("SbWF", "ISVs"), StringDecoder.decode("8ZX5", "O+yb"),
		StringDecoder.decode("tMHD", "CtWf"), StringDecoder.decode("f7Er", "ctdS"), StringDecoder.decode("TNkg", "cqwG"), StringDecoder.decode("T1Zb", "KK95"),
		StringDecoder.decode("qfiN", "g7lz"), StringDecoder.decode("jPOX", "rTcw"), StringDecoder.decode("iun/", "8HKh"), StringDecoder.decode("TLFR", "lVwQ"),
		StringDecoder.decode("8QAB", "S8Ll"), StringDecoder.decode("99qQ", "gMA+"), StringDecoder.decode("AsOh", "YXkE"), StringDecoder.decode("Akw4", "zI8C"),
		StringDecoder.decode("3PG1", "3n1Z"), StringDecoder.decode("+7zL", "pQ/C"), StringDecoder.decode("P/Fb", "stq6"), StringDecoder.decode("lgp8", "dFq5"),
		StringDecoder.decode("ySmL", "40dW"), StringDecoder.decode("BGFO", "Xz1e"), StringDecoder.decode("lwMF", "v1Ru"), StringDecoder.decode("mD/4", "J0rK"),
		StringDecoder.decode("vc6f", "HRMg"), StringDecoder.decode("C210", "G7K1"), StringDecoder.decode("MGKb", "3HsL"), StringDecoder.decode("UV/H", "HuEd4"),
		StringDecoder.decode("5r6u", "r8xw"), StringDecoder.decode("KA2P", "Cuf9"), StringDecoder.decode("2AjL", "HyhN"), StringDecoder.decode("8U1v", "eqx5"),
		StringDecoder.decode("rBBN", "BbwB"), StringDecoder.decode("xJitr", "Hvo+"), StringDecoder.decode("7UQR", "RRGs"), StringDecoder.decode("AbED", "bS7Z"),
		StringDecoder.decode("PZQn", "lE6n"), StringDecoder.decode("jR59", "qhv1"), StringDecoder.decode("dPgp", "uVh0"), StringDecoder.decode("2cLA", "acTF"),
		StringDecoder.decode("LHRd", "U3Mp"), StringDecoder.decode("AZ7o", "u8/7"), StringDecoder.decode("Wnws", "QCgQ"), StringDecoder.decode("SPpy", "UlBG"),
		StringDecoder.decode("VyV9", "VuX3"), StringDecoder.decode("gsK8", "WEIg"), StringDecoder.decode("QRVz", "qRCB"), StringDecoder.decode("sAlq", "qTbx"),
		StringDecoder.decode("UoMq", "jI3l"), StringDecoder.decode("mzYT", "XKji"), StringDecoder.decode("uOvdf", "8ajl"), StringDecoder.decode("HMfA", "fmoS"),
		StringDecoder.decode("mK2V", "0QZQ"), StringDecoder.decode("8AKN", "UKYC"), StringDecoder.decode("Ja4j", "aIcP"), StringDecoder.decode("+bSP", "QnPp"),
		StringDecoder.decode("iqPM", "5dOe"), StringDecoder.decode("pf1s", "lNFH"), StringDecoder.decode("nJaj", "vkXg"), StringDecoder.decode("Pzvv", "UdaZ"),
		StringDecoder.decode("YqpF", "YAsD"), StringDecoder.decode("cWzh", "lRS1"), StringDecoder.decode("BTmk", "Cg2P"), StringDecoder.decode("Zera", "5O+z"),
		StringDecoder.decode("4eTx", "ILpZ"), StringDecoder.decode("IAzm", "5lR/"), StringDecoder.decode("ryRs", "0ZnP"), StringDecoder.decode("mqcR", "ibnb"),
		StringDecoder.decode("BvOQ", "aIHa"), StringDecoder.decode("T9pO", "ENxk"), StringDecoder.decode("OCyV", "UbW5"), StringDecoder.decode("mPuW", "6veh"),
		StringDecoder.decode("ECqw", "U/yy"), StringDecoder.decode("mFSW", "n+jw"), StringDecoder.decode("Liny", "eZy2"), StringDecoder.decode("wmJm", "ZgVv"),
		StringDecoder.decode("Wm5s", "VNt4"), StringDecoder.decode("FjND", "hph4"), StringDecoder.decode("dHJp", "Uwh4"), StringDecoder.decode("VAKC", "c9B5"),
		StringDecoder.decode("NnWb", "Y2hY"), StringDecoder.decode("E5ie", "tg/l"), StringDecoder.decode("Av7Q", "hpuL"), StringDecoder.decode("LYyV", "Tt2F"),
		StringDecoder.decode("SEty", "6AfF"), StringDecoder.decode("tTfH", "2rCQ"), StringDecoder.decode("9Y6U", "dpf5"), StringDecoder.decode("aE6q", "E33Z"),
		StringDecoder.decode("fam0", "lhYc"), StringDecoder.decode("9H6K", "+AvG"), StringDecoder.decode("Xe0J", "XvFs"), StringDecoder.decode("CJtD", "CgQz"),
		StringDecoder.decode("ZGGp", "y9Ob"), StringDecoder.decode("Uwsj", "bvAs"), StringDecoder.decode("ESXc", "3wBk"), StringDecoder.decode("OSts", "yoCE"),
		StringDecoder.decode("99/+", "b9FA"), StringDecoder.decode("1gSv", "apSg"), StringDecoder.decode("JvX2", "qxog"), StringDecoder.decode("zfmL", "K0Fu"),
		StringDecoder.decode("RxVZ", "75lm"), StringDecoder.decode("Hmeq", "5akc"), StringDecoder.decode("A/NR", "OFGg"), StringDecoder.decode("DiSw", "4VzP"),
		StringDecoder.decode("xgNI", "M5M5"), StringDecoder.decode("3w6j", "chZJ"), StringDecoder.decode("S6f6", "IfBm"), StringDecoder.decode("zzpB", "qPlh"),
		StringDecoder.decode("AB3s", "9z7H"), StringDecoder.decode("LM50", "+csy"), StringDecoder.decode("VSJC", "S5xF"), StringDecoder.decode("IWSc", "Xmk9"),
		StringDecoder.decode("opVE", "8osb"), StringDecoder.decode("Unx8", "EbvC"), StringDecoder.decode("Vj8j", "Qe/m"), StringDecoder.decode("R2mH", "ERxf"),
		StringDecoder.decode("bmZh", "MXpH"), StringDecoder.decode("9wl7", "eK+o"), StringDecoder.decode("vbVU", "tfun"), StringDecoder.decode("qAMy", "ikyG"),
		StringDecoder.decode("5mes", "gzlQ"), StringDecoder.decode("3TTqf", "3/Tk"), StringDecoder.decode("7WoP", "giwU"), StringDecoder.decode("a0l4", "rZVZ"),
		StringDecoder.decode("61zx", "NQRE"), StringDecoder.decode("OGqXv", "LOkD"), StringDecoder.decode("gcRM", "iD0I"), StringDecoder.decode("gpdW", "9rYN"),
		StringDecoder.decode("FyiC", "hqQ+"), StringDecoder.decode("KVcn", "odRg"), StringDecoder.decode("JJ6L", "Q10i"), StringDecoder.decode("6lGw", "zbMH"),
		StringDecoder.decode("XMEIf", "wOaW"), StringDecoder.decode("zAgP", "TefE"), StringDecoder.decode("lJFC", "ccGH"), StringDecoder.decode("gpz6", "unvW"),
		StringDecoder.decode("8hsI", "/1k3"), StringDecoder.decode("QY7L", "pfgN"), StringDecoder.decode("VGBG", "Icqs"), StringDecoder.decode("p1US", "gBEv"),
		StringDecoder.decode("l6Dr", "WXcb"), StringDecoder.decode("uXQH", "q8VM"), StringDecoder.decode("YK1g", "it6C"), StringDecoder.decode("OrIVf", "cTgc"),
		StringDecoder.decode("zZWs", "y9vn"), StringDecoder.decode("BXYD", "16EI"), StringDecoder.decode("8TRX", "eENJ"), StringDecoder.decode("U0Fe", "Dzj5"),
		StringDecoder.decode("Aw0O", "eULw"), StringDecoder.decode("QKWH", "VQig"), StringDecoder.decode("+ge5", "48yj"), StringDecoder.decode("XSAX", "yBte"),
		StringDecoder.decode("4QO+", "RBXF"), StringDecoder.decode("gy8A", "vBBt"), StringDecoder.decode("ABpo", "tdo1"), StringDecoder.decode("puul", "WDGe"),
		StringDecoder.decode("XdeG", "ulYV"), StringDecoder.decode("uEY2", "gK7v"), StringDecoder.decode("jr8G", "5fpB"), StringDecoder.decode("UZVZ", "GebE"),
		StringDecoder.decode("pknC", "CxkM"), StringDecoder.decode("uGaK", "TypR"), StringDecoder.decode("ZoY6", "3nRD"), StringDecoder.decode("vqcH", "fuR6"),
		StringDecoder.decode("mpUr", "fF94"), StringDecoder.decode("Etsx", "y7Cx"), StringDecoder.decode("kqn0", "10u1"), StringDecoder.decode("Uz/f", "tOBD"),
		StringDecoder.decode("454r", "BPyh"), StringDecoder.decode("I4B9", "1c4I"), StringDecoder.decode("j6wX", "TKMJ"), StringDecoder.decode("0GnJ", "bgoN"),
		StringDecoder.decode("+FNn", "wTrS"), StringDecoder.decode("CjWq", "Ep2F"), StringDecoder.decode("r9pg", "4Jmp"), StringDecoder.decode("rsG6", "RvFY"),
		StringDecoder.decode("TNhL", "ulUo"), StringDecoder.decode("ORfW", "KF2h"), StringDecoder.decode("uu45", "m/w+"), StringDecoder.decode("NqIo", "/vqP"),
		StringDecoder.decode("8AFQ", "Emst"), StringDecoder.decode("omUg", "4H4X"), StringDecoder.decode("TK6y", "I/pn"), StringDecoder.decode("R4n3", "srBL"),
		StringDecoder.decode("lLdM", "JAce"), StringDecoder.decode("GIZm", "Vfil"), StringDecoder.decode("Xmpq", "HfQj"), StringDecoder.decode("H4nM", "WjT4"),
		StringDecoder.decode("XoVk", "s5zf"), StringDecoder.decode("qKiZ", "ZUkg"), StringDecoder.decode("CDop", "AV2a"), StringDecoder.decode("VMSe", "lIbQ"),
		StringDecoder.decode("4oTr", "gZTS"), StringDecoder.decode("NzxT", "iGX1"), StringDecoder.decode("7m5o", "nDsx"), StringDecoder.decode("5Ry8", "bfsM"),
		StringDecoder.decode("qJcl", "Wyic"), StringDecoder.decode("2xTE", "Ef6p"), StringDecoder.decode("10rm", "0r3S"), StringDecoder.decode("bxCG", "q9fG"),
		StringDecoder.decode("GQKc", "RFaf"), StringDecoder.decode("gi8W", "Jv1i"), StringDecoder.decode("N6fM", "wJoT"), StringDecoder.decode("lb9s", "30cp"),
		StringDecoder.decode("YUEs", "BpDj"), StringDecoder.decode("6pR7", "31db"), StringDecoder.decode("thdr", "IzeN"), StringDecoder.decode("AlOB", "UuUg"),
		StringDecoder.decode("jOne", "Y1gK"), StringDecoder.decode("7T15", "vuEN"), StringDecoder.decode("HV2Y", "6Vmv"), StringDecoder.decode("fQdr", "Rm52"),
		StringDecoder.decode("1P3t", "5NbQ"), StringDecoder.decode("DNG3", "dbKt"), StringDecoder.decode("uC90", "mLpE"), StringDecoder.decode("RbMs", "n0Rr"),
		StringDecoder.decode("eU/Q", "wh16"), StringDecoder.decode("DZv4", "kEhu"), StringDecoder.decode("AGHa", "AIS/"), StringDecoder.decode("bOox", "kPcU"),
		StringDecoder.decode("jJzO", "WZm5"), StringDecoder.decode("k0QH", "cFFk"), StringDecoder.decode("62iS", "17ET"), StringDecoder.decode("h80K", "GYBY"),
		StringDecoder.decode("Zokh", "VUoA"), StringDecoder.decode("V1n1", "R2ch"), StringDecoder.decode("W3mh", "wx2B"), StringDecoder.decode("Vdvy", "xS+D"),
		StringDecoder.decode("EMEq", "L3Mg"), StringDecoder.decode("6SOO", "++fm"), StringDecoder.decode("Xyw/", "HyqY"), StringDecoder.decode("GZxO", "lmtN"),
		StringDecoder.decode("RX2I", "mevq"), StringDecoder.decode("tI6Z", "9s7M"), StringDecoder.decode("hj7g", "EiyC"), StringDecoder.decode("blp5", "zAwv"),
		StringDecoder.decode("RnF6", "Dwcy"), StringDecoder.decode("gm04", "kqOK"), StringDecoder.decode("KVSn", "qRm5"), StringDecoder.decode("xI1B", "7mAg"),
		StringDecoder.decode("BNfj", "rbZ7"), StringDecoder.decode("J0Fn", "uWaT"), StringDecoder.decode("vNao", "I85a"), StringDecoder.decode("jIcS", "onjV"),
		StringDecoder.decode("quv5", "Hq1A"), StringDecoder.decode("Fe2D", "Nr1S"), StringDecoder.decode("BYU+", "38uI"), StringDecoder.decode("AheD", "Skd9"),
		StringDecoder.decode("87ox", "au7D"), StringDecoder.decode("a9gB", "53uu"), StringDecoder.decode("6oEU", "lldO"), StringDecoder.decode("Xjun", "2nkv"),
		StringDecoder.decode("d98Q", "p6id"), StringDecoder.decode("19Js", "Pqre"), StringDecoder.decode("xHEw", "sSt5"), StringDecoder.decode("zBVK", "WVGI"),
		StringDecoder.decode("AxqF", "OlGq"), StringDecoder.decode("xvI0", "faOD"), StringDecoder.decode("OZtY", "RR1Q"), StringDecoder.decode("1mh9", "6f0d"),
		StringDecoder.decode("1gAK", "8LYI"), StringDecoder.decode("+z7o", "3aSZ"), StringDecoder.decode("Gyof", "MAv2"), StringDecoder.decode("DjGp", "syW/"),
		StringDecoder.decode("bDiG", "Jfy6"), StringDecoder.decode("ID5z", "m/Zq"), StringDecoder.decode("nWWI", "z2rm"), StringDecoder.decode("SIY4", "VWEW"),
		StringDecoder.decode("maqA", "UAKu"), StringDecoder.decode("sM+K", "+B4D/"), StringDecoder.decode("baCg", "QeBd"), StringDecoder.decode("qJr7", "e9T1"),
		StringDecoder.decode("2XQv", "hBQj"), StringDecoder.decode("V2pL", "2RVm"), StringDecoder.decode("3qJ7", "lq3Z"), StringDecoder.decode("F+84", "rD+I"),
		StringDecoder.decode("lxBS", "AER3"), StringDecoder.decode("LISQ", "r/kh")
	};

	/**
	 * Must stay declared after stopWords. Static fields initialize in textual order, and if this
	 * line ran first the array would still be null, Arrays.asList would throw a
	 * NullPointerException, and the class would fail to initialize. The hash set gives
	 * constant-time lookups per token, and duplicate entries in the array collapse into one.
	 */
	private static final Set stopWordSet = new HashSet(Arrays.asList(stopWords));


	/**
	 * Example: for tokens A, BBB and C where only BBB is a stop word, the parts "A", "   " and "C"
	 * are joined with single spaces, so five spaces separate A from C. A stop word at either end
	 * leaves only spaces there, which the final trim removes, so tokens BBB and C come back as
	 * just "C".
	 */
	public static String removeStopWords(String text)
	{
		// Null and empty input both give the empty string, which containsOnlyStopWords then counts
		// as stop words only.
		if (text == null || text.isEmpty())
			return "";

		// Tokens are whatever lies between matches of the pattern from StringDecoder.decode, used
		// as a regular expression. String.split drops trailing empty tokens but keeps a leading
		// one when the text starts with a match of non-zero width. The matched separators are lost
		// and are later replaced by one space each.
		String[] words = text.split(StringDecoder.decode("T3oh", "cjxe"));
		List filteredWords = new ArrayList();

		for (String word : words)
		{
			// Only the normalized copy is used for the lookup. The token as written is what gets
			// kept or measured for blanking, so case, alef forms and anything else normalize
			// strips survive unchanged in kept words.
			String cleaned = normalize(word);
			// A hit depends only on the normalized form, so the same word written with different
			// alef forms or letter case is blanked alike.
			if (stopWordSet.contains(cleaned))
			{
				// Replace the stop word with blanks of the same length
				char[] blanks = new char[word.length()];
				// The width comes from the raw token, not the normalized one, so a token that
				// normalize shortened still leaves one space per original character; a 4-character
				// token becomes 4 spaces. Length counts UTF-16 code units, so a character outside
				// the Basic Multilingual Plane yields two spaces.
				Arrays.fill(blanks, ' ');
				filteredWords.add(new String(blanks));
			}
			else
				filteredWords.add(word);
		}

		// Joining with one space per gap keeps character positions aligned with the input only
		// where each original separator was exactly one character long. trim then strips spaces
		// and other characters up to U+0020 from both ends, including the blank runs left by
		// leading or trailing stop words.
		return String.join(" ", filteredWords).trim();
	}


	public static boolean containsOnlyStopWords(String text)
	{
		// Only U+0020 is removed here, so any other character left in the result, such as a letter
		// of a kept word, makes the answer false. Example: if every token of a two-token text is a
		// stop word, removeStopWords returns the empty string and this returns true.
		return removeStopWords(text).replace(" ", "").isEmpty();
	}


	private static String normalize(String str)
	{
		// A null argument yields the empty string instead of throwing; the tokens that split
		// produces in removeStopWords are never null.
		if (str == null)
			return "";

		// Unify the Arabic alef variants to a plain alef
		return str.replaceAll(StringDecoder.decode("QS0v", "StbU"), "")
			.replace('\u0623', '\u0627').replace('\u0625', '\u0627')
			.replace('\u0622', '\u0627').replace('\u0671', '\u0627')
			.toLowerCase(Locale.ROOT)
			.trim();
	}
}
