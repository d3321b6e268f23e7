package ir.telsarex.app.pojo;

public class MessageSend {
}
