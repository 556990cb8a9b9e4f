-- Esquema do banco de dados (MariaDB). Carregue num banco vazio: ver README.md.

CREATE TABLE login (
    idLogin INT AUTO_INCREMENT PRIMARY KEY,
    login VARCHAR(50) NOT NULL UNIQUE,
    -- BINARY: a senha é comparada com maiúsculas e minúsculas distintas
    senha VARCHAR(100) BINARY NOT NULL,
    nome VARCHAR(100) NOT NULL
);

CREATE TABLE pavimento (
    idPavimento INT AUTO_INCREMENT PRIMARY KEY,
    pavimento VARCHAR(100) NOT NULL UNIQUE
);

CREATE TABLE cargo (
    idCargo INT AUTO_INCREMENT PRIMARY KEY,
    cargo VARCHAR(100) NOT NULL UNIQUE
);

CREATE TABLE configuracao (
    idConfiguracao INT AUTO_INCREMENT PRIMARY KEY,
    configuracao VARCHAR(100) NOT NULL UNIQUE
);

CREATE TABLE proprietario (
    idProprietario INT AUTO_INCREMENT PRIMARY KEY,
    proprietario VARCHAR(100) NOT NULL UNIQUE
);

CREATE TABLE modelo_monitor (
    idModeloMonitor INT AUTO_INCREMENT PRIMARY KEY,
    modelo VARCHAR(100) NOT NULL UNIQUE
);

-- Um cargo, pavimento, configuração, proprietário ou modelo em uso não pode ser removido.
CREATE TABLE usuario (
    idUsuario INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL,
    gerencia VARCHAR(100) NOT NULL,
    idCargo INT NOT NULL,
    idPavimento INT NOT NULL,
    nomepc VARCHAR(50) NOT NULL,
    tombamentoMicro INT NOT NULL,
    etiquetaCESU INT NOT NULL,
    serieMicro VARCHAR(50) NOT NULL,
    modeloMicro VARCHAR(100) NOT NULL,
    idConfiguracao INT NOT NULL,
    idProprietarioMicro INT NOT NULL,
    idModeloMonitor INT NOT NULL,
    tombamentoMonitor INT NOT NULL,
    serieMonitor VARCHAR(50) NOT NULL,
    idProprietarioMonitor INT NOT NULL,
    FOREIGN KEY (idCargo) REFERENCES cargo (idCargo),
    FOREIGN KEY (idPavimento) REFERENCES pavimento (idPavimento),
    FOREIGN KEY (idConfiguracao) REFERENCES configuracao (idConfiguracao),
    FOREIGN KEY (idProprietarioMicro) REFERENCES proprietario (idProprietario),
    FOREIGN KEY (idModeloMonitor) REFERENCES modelo_monitor (idModeloMonitor),
    FOREIGN KEY (idProprietarioMonitor) REFERENCES proprietario (idProprietario)
);
