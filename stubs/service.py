#!/usr/bin/env python3
"""Stand-in for the simulation service, for the example and for trying the client by hand.

The real service runs simulations on machines that it commands; this one only keeps their records,
in memory, and answers the five routes that the client's serializers build, with errors as the
protocol sends them (the status, an X-Amzn-ErrorType header, a body {"Message": ...}). It cannot run
a schema, so --apps FILE (JSON: simulation name -> [{"Domain", "Name"}]) says which apps a
simulation of that name gets when it starts. Python 3 standard library only.
"""
import argparse
import json
import time
import uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

MAX_TAGS = 50


class Fail(Exception):
    def __init__(self, status, code, message):
        super().__init__(message)
        self.status, self.code = status, code


simulations = {}  # name -> simulation record, in start order
tokens = {}  # ClientToken -> the answer it was first given
tags = {}  # ARN -> {key: value}
app_specs = {}  # simulation name -> [{"Domain", "Name"}]


def page(items, query):
    """One page of items from nextToken (an index) on, at most maxResults long."""
    try:
        start = int(query.get('nextToken', '0'))
        size = int(query.get('maxResults', '100'))
    except ValueError:
        raise Fail(400, 'ValidationException', 'nextToken and maxResults must be numbers')
    if not 0 <= start <= len(items) or size < 1:
        raise Fail(400, 'ValidationException', 'invalid nextToken or maxResults')
    end = start + size
    return items[start:end], (str(end) if end < len(items) else None)


def find(name):
    if name not in simulations:
        raise Fail(404, 'ResourceNotFoundException', f'simulation {name} not found')
    return simulations[name]


def start_simulation(body, query):
    name, role = body.get('Name'), body.get('RoleArn')
    if not name or not role:
        raise Fail(400, 'ValidationException', 'Name and RoleArn are required')
    if ('SchemaS3Location' in body) == ('SnapshotS3Location' in body):
        raise Fail(400, 'ValidationException', 'give exactly one of SchemaS3Location and SnapshotS3Location')
    token = body.get('ClientToken')
    if token and token in tokens:
        return tokens[token]
    if name in simulations:
        raise Fail(409, 'ConflictException', f'simulation {name} already exists')
    arn = f'arn:sim:local:000000000000:simulation/{name}'
    apps = [{'Domain': a['Domain'], 'Name': a['Name'], 'Simulation': name, 'Status': 'STARTED',
             'TargetStatus': 'STARTED'} for a in app_specs.get(name, [])]
    simulations[name] = {'Arn': arn, 'CreationTime': time.time(), 'Name': name, 'Status': 'STARTED',
                         'TargetStatus': 'STARTED', 'apps': apps}
    tags[arn] = dict(body.get('Tags') or {})
    answer = {'Arn': arn, 'CreationTime': simulations[name]['CreationTime'], 'ExecutionId': str(uuid.uuid4())}
    if token:
        tokens[token] = answer
    return answer


def list_simulations(body, query):
    records = [{k: v for k, v in s.items() if k != 'apps'} for s in simulations.values()]
    items, next_token = page(records, query)
    return {'Simulations': items, 'NextToken': next_token}


def stop_simulation(body, query):
    simulation = find(body.get('Simulation'))
    for record in [simulation] + simulation['apps']:
        record['Status'] = record['TargetStatus'] = 'STOPPED'
    return {}


def list_apps(body, query):
    if not query.get('simulation'):
        raise Fail(400, 'ValidationException', 'simulation is required')
    apps = [a for a in find(query['simulation'])['apps'] if query.get('domain') in (None, a['Domain'])]
    items, next_token = page(apps, query)
    return {'Apps': items, 'NextToken': next_token}


def tag_resource(arn, body):
    if arn not in tags:
        raise Fail(404, 'ResourceNotFoundException', f'resource {arn} not found')
    merged = {**tags[arn], **(body.get('Tags') or {})}
    if len(merged) > MAX_TAGS:
        raise Fail(400, 'TooManyTagsException', f'a resource may have at most {MAX_TAGS} tags')
    tags[arn] = merged
    return {}


ROUTES = {('POST', '/startsimulation'): start_simulation, ('GET', '/listsimulations'): list_simulations,
          ('POST', '/stopsimulation'): stop_simulation, ('GET', '/listapps'): list_apps}


class Handler(BaseHTTPRequestHandler):
    def handle_one(self, method):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        try:
            length = int(self.headers.get('Content-Length') or 0)
            try:
                body = json.loads(self.rfile.read(length) or b'{}')
            except ValueError:
                raise Fail(400, 'ValidationException', 'the body is not JSON')
            if method == 'POST' and url.path.startswith('/tags/'):
                status, answer = 200, tag_resource(unquote(url.path[len('/tags/'):]), body)
            elif (method, url.path) in ROUTES:
                status, answer = 200, ROUTES[(method, url.path)](body, query)
            else:
                raise Fail(404, 'ResourceNotFoundException', f'no route {method} {url.path}')
            headers = {}
        except Fail as e:
            status, answer, headers = e.status, {'Message': str(e)}, {'X-Amzn-ErrorType': e.code}
        data = json.dumps({k: v for k, v in answer.items() if v is not None}).encode()
        self.send_response(status)
        for name, value in {**headers, 'Content-Type': 'application/json', 'Content-Length': str(len(data))}.items():
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_one('GET')

    def do_POST(self):
        self.handle_one('POST')


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--apps', help='JSON file: simulation name -> list of {"Domain", "Name"}')
    args = parser.parse_args()
    if args.apps:
        with open(args.apps) as f:
            app_specs.update(json.load(f))
    server = HTTPServer(('127.0.0.1', args.port), Handler)
    print(f'simulation service stand-in on http://127.0.0.1:{args.port}', flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
