/*
 * Supplies one shared PrintWriter for general logging. The first getInstance call builds the only
 * instance, whose constructor asks LogFactory for an ApiLog and wraps it in a LogWriter. It falls
 * back to an autoflushing writer on System.out when that log is null or its creation throws.
 */
package senh.dummy;

import java.io.PrintWriter;

import log.c.apis.ApiLog;
import log.c.apis.LogFactory;

import util.log.LogWriter;

public final class LogGeralFactory
{
    private PrintWriter log;
    private static LogGeralFactory logFactory;

    private LogGeralFactory()
    {
        try
        {
            ApiLog logGeral =
                LogFactory.iniciaLog("PortalAdm", 0, "portaladm.properties", "PortalAdm", 0);
            if (logGeral == null)
            {
                log = new PrintWriter(System.out, true);
                log.println(
                    "[LogGeralFactory]: ! não foi possível criar arquivo de log geral!**");
                log.println("[LogGeralFactory]: Logando em System.out");
            }
            else
                log = new LogWriter(logGeral);
        }
        catch (Exception excecao)
        {
            log = new PrintWriter(System.out, true);
            log.println(
                "[LogGeralFactory]: ! não foi possível criar arquivo de log geral!**");
            log.println("[LogGeralFactory]: Logando em System.out");
            excecao.printStackTrace(log);
        }
    }

    /**
     * The instance is created lazily on the first call, and later calls return that same object,
     * so the log target stays whatever the first construction found.
     */
    public static LogGeralFactory getInstance()
    {
        if (logFactory == null)
            logFactory = new LogGeralFactory();
        return logFactory;
    }

    public PrintWriter getLog()
    {
        return log;
    }
}
