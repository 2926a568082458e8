package config;

/** Firebase encoders' Configurator: registers encoders on an encoder config. */
public interface EncoderSetup extends com.google.firebase.encoders.config.Configurator {
}
