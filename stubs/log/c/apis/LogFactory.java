package log.c.apis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Substituto da biblioteca de log geral do PortalAdm (log.c.apis), que não se obtém
 * de nenhum repositório: abre o arquivo de log indicado pela propriedade "log.arquivo"
 * do arquivo de propriedades lido do classpath.
 */
public final class LogFactory
{
    private LogFactory()
    {
    }

    /**
     * @return o log aberto, ou null se o arquivo de propriedades não está no classpath.
     */
    public static ApiLog iniciaLog(String aplicacao, int nivel, String arquivoPropriedades,
        String modulo, int opcoes) throws IOException
    {
        InputStream entrada = LogFactory.class.getClassLoader().getResourceAsStream(arquivoPropriedades);
        if (entrada == null)
            return null;
        Properties propriedades = new Properties();
        try (entrada)
        {
            propriedades.load(entrada);
        }
        return new ApiLog(new File(propriedades.getProperty("log.arquivo")));
    }
}
