package Geral;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Opens a connection to the database named in banco.properties on the classpath.
 */
public class Conexao {

    public static Connection getConexao() throws Exception {
        Properties banco = new Properties();
        try (InputStream arquivo = Conexao.class.getResourceAsStream("/banco.properties")) {
            banco.load(arquivo);
        }
        return DriverManager.getConnection(banco.getProperty("url"), banco.getProperty("usuario"), banco.getProperty("senha"));
    }
}
