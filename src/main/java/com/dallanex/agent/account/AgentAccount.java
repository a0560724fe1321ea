/*
 * An empty final class with no fields, methods or state of its own.
 */
package com.dallanex.agent.account;

final public class AgentAccount {

}
