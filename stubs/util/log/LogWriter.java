package util.log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import log.c.apis.ApiLog;

/**
 * Substituto da biblioteca de log geral do PortalAdm (util.log): um PrintWriter
 * que grava no log aberto tudo o que recebe.
 */
public class LogWriter extends PrintWriter
{
    public LogWriter(final ApiLog apiLog)
    {
        super(new Writer()
        {
            public void write(char[] texto, int inicio, int tamanho) throws IOException
            {
                apiLog.grava(new String(texto, inicio, tamanho));
            }

            public void flush()
            {
            }

            public void close()
            {
            }
        });
    }
}
