package oracle.mtg.oak.operation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import convert.PageConverter;
import runtime.exception.HalcExcep;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.util.CompileBC;

/**
 * The conversion phase: has the page converter turn every .asp page and .asa file of the
 * application and of its virtual directories into Java source in classes/, then compiles
 * classes/. A page the converter refuses is logged and the run goes on.
 */
public class AspFileConversionEngine implements Runnable, Controllable {
	private Log m_log;
	private AppInfo appInfo;
	private Thread m_convThread;
	private static final String SEPARATOR = File.separator;

	// The LANGUAGE attribute of a page's <%@ ... %> directive.
	private static final Pattern LANGUAGE =
		Pattern.compile("<%@[^%]*\\bLANGUAGE\\s*=\\s*\"?\\s*(\\w+)", Pattern.CASE_INSENSITIVE);

	/**
	 * Work starts on a background thread as soon as the object is built.
	 */
	public AspFileConversionEngine(AppInfo info, Log l) {
		appInfo = info;
		m_log = l;
		// The fields are set before start(), so the new thread sees them. The thread may already
		// be converting when the constructor returns.
		start();
	}

	public void start() {
		// Starts at most one thread. After stop() clears the field, a new call makes a new thread.
		if (m_convThread == null) {
			m_convThread = new Thread(this, "m_convThread");
			m_convThread.start();
		}
	}

	public void run() {
		String migRoot = appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir();
		File classDir = new File(migRoot + SEPARATOR + "classes");
		MessageBuilder mb = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");

		// Every step checks isRunning(). stop() clears m_convThread, which makes this false for
		// the running thread, so the run ends between pages.
		if (isRunning()) {
			m_log.sendMessage(new LogMessage(LogMessage.INFO,
				mb.getMessage(LogResConsts.CONVAPP, new Object[] {appInfo.getAppName()})));
			convertFolder(new File(migRoot + SEPARATOR + "asp" + SEPARATOR + appInfo.getAppName()),
				appInfo.getAppName(), classDir);
		}

		// listFiles() gives null when there is no virtual folder. The loop condition then skips
		// it, with no error logged.
		File[] virtualDirs = new File(migRoot + SEPARATOR + "virtual").listFiles();
		for (int i = 0; virtualDirs != null && i < virtualDirs.length && isRunning(); i++) {
			if (virtualDirs[i].isDirectory()) {
				convertFolder(virtualDirs[i], virtualDirs[i].getName(), classDir);
			}
		}

		if (isRunning()) {
			// A true result is logged as a compile error for classes/.
			if (new CompileBC().compileJavaBean(classDir.getPath(), classDir.getPath())) {
				m_log.sendMessage(new LogMessage(LogMessage.ERROR,
					mb.getMessage(LogResConsts.COMPILEERR, new Object[] {classDir.getPath()})));
			}
		}
	}

	/**
	 * Converts the pages below folder; a page's class is named after prefix and its path below
	 * folder, e.g. prefix "shop" and "sub/list.asp" give shop_sub_list_asp.
	 */
	void convertFolder(File folder, String prefix, File classDir) {
		File[] files = folder.listFiles();
		if (files == null) {
			Object[] msgParams = {folder.getPath()};
			m_log.sendMessage(new LogMessage(LogMessage.ERROR, new MessageBuilder(
				"oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.NOSUCHDIR, msgParams)));
			return;
		}
		for (int i = 0; i < files.length && isRunning(); i++) {
			String name = files[i].getName();
			// Lower-cased so that ".ASP" and ".Asa" are converted too.
			String lower = name.toLowerCase();
			if (files[i].isDirectory()) {
				// A subfolder's name joins the prefix, e.g. "shop" and folder "sub" give
				// "shop_sub".
				convertFolder(files[i], prefix + "_" + name, classDir);
			}
			else if (lower.endsWith(".asp") || lower.endsWith(".asa")) {
				Object[] msgParams = {files[i].getPath()};
				String key = lower.endsWith(".asp") ? LogResConsts.PROCASP : LogResConsts.PROCASA;
				m_log.sendMessage(new LogMessage(LogMessage.INFO, new MessageBuilder(
					"oracle.mtg.oak.resources.LogResourceBundle").getMessage(key, msgParams)));
				// "shop_sub" and "list.asp" give className("shop_sub_list.asp"), which is
				// shop_sub_list_asp.
				convertPage(files[i], className(prefix + "_" + name), classDir);
			}
		}
	}

	/**
	 * Has the converter write the page's class; a refusal is logged with the page's path under the
	 * message of the page's language.
	 */
	void convertPage(File page, String className, File classDir) {
		String language = pageLanguage(page);
		try {
			PageConverter.convert(page, language, className, classDir);
		}
		catch (HalcExcep e) {
			// The message key follows the language read from the page, not anything the converter
			// reports.
			String key = language.equals(PageConverter.JSCRIPT) ?
				LogResConsts.JSCOMPERRMSG : LogResConsts.VBCOMPERRMSG;
			Object[] msgParams = {page.getPath()};
			m_log.sendMessage(new LogMessage(LogMessage.ERROR, new MessageBuilder(
				"oracle.mtg.oak.resources.LogResourceBundle").getMessage(key, msgParams)));
		}
	}

	/**
	 * JScript when the page's LANGUAGE directive names JScript or JavaScript, else VBScript, the
	 * default language of ASP.
	 */
	static String pageLanguage(File page) {
		try {
			// ISO-8859-1 maps every byte to one char, so a page in any encoding decodes without
			// error. The ASCII directive reads the same either way.
			Matcher m = LANGUAGE.matcher(new String(Files.readAllBytes(page.toPath()),
				StandardCharsets.ISO_8859_1));
			// Only the first matching directive counts, and "\w+" stops at the closing quote, e.g.
			// LANGUAGE="JScript" gives JScript.
			if (m.find() && (m.group(1).equalsIgnoreCase("JScript") ||
				m.group(1).equalsIgnoreCase("JavaScript"))) {
				return PageConverter.JSCRIPT;
			}
		}
		catch (IOException e) {
			// an unreadable page is refused by the converter itself
		}
		return PageConverter.VBSCRIPT;
	}

	/**
	 * A Java class name made of the path: every character that cannot stand in a name becomes '_'.
	 */
	static String className(String path) {
		StringBuffer name = new StringBuffer();
		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);
			name.append(Character.isJavaIdentifierPart(c) && c < 128 ? c : '_');
		}
		// A leading digit gets a '_' in front, e.g. "1shop_a.asp" gives _1shop_a_asp. An empty
		// path makes charAt(0) throw.
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			name.insert(0, '_');
		}
		return name.toString();
	}

	public void suspend() {
		if (m_convThread != null) {
			synchronized(m_convThread) {
				m_convThread.suspend();
			}
		}
	}

	public void resume() {
		if (m_convThread != null) {
			synchronized(m_convThread) {
				m_convThread.resume();
			}
		}
	}

	public void stop() {
		if (m_convThread != null) {
			// Clearing the field makes isRunning() false for the converting thread, even if it
			// does not react to the interrupt.
			m_convThread.interrupt();
			m_convThread = null;
		}
	}

	public void waitFinished() {
		if (m_convThread != null) {
			try {
				// An interrupted wait returns quietly, possibly before the thread is done.
				m_convThread.join();
			}
			catch (InterruptedException ie) {}
		}
	}

	public void interrupt() {
		if (m_convThread != null) {
			m_convThread.interrupt();
		}
	}

	/**
	 * True only while the thread exists and is alive.
	 */
	public boolean isRunning() {
		return m_convThread != null && m_convThread.isAlive();
	}
}
