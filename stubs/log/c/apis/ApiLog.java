package log.c.apis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Substituto da biblioteca de log geral do PortalAdm (log.c.apis): o log aberto,
 * que acrescenta ao fim do arquivo de log tudo o que se grava.
 */
public class ApiLog
{
    private final Writer saida;

    ApiLog(File arquivo) throws IOException
    {
        saida = new OutputStreamWriter(new FileOutputStream(arquivo, true), StandardCharsets.UTF_8);
    }

    public synchronized void grava(String texto) throws IOException
    {
        saida.write(texto);
        saida.flush();
    }
}
